package app.guide;

import app.personal.ui.PersonalFragment;
import dagger.android.AndroidInjector;

// Dagger subcomponent that injects PersonalFragment.
public interface AddressListContract extends AndroidInjector<PersonalFragment> {

    /**
     * Factory that builds the PersonalFragment injector.
     */
    public interface Callback extends AndroidInjector.Factory<PersonalFragment> {
    }
}
