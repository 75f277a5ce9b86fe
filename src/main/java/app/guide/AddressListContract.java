package app.guide;

import app.personal.ui.PersonalFragment;
import dagger.android.AndroidInjector;

// Dagger subcomponent that injects PersonalFragment.
public interface AddressListContract extends d.a.a_2<PersonalFragment> {

    /**
     * Factory that builds the PersonalFragment injector.
     */
    public interface Callback extends d.a.a_2.a_3<PersonalFragment> {
    }
}
