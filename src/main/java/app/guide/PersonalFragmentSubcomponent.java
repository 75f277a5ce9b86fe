/*
 * Lets Dagger Android build the injector that fills PersonalFragment's dependencies at runtime.
 */
package app.guide;

import app.personal.ui.PersonalFragment;
import dagger.android.AndroidInjector;

// Dagger subcomponent that injects PersonalFragment.
public interface PersonalFragmentSubcomponent extends AndroidInjector<PersonalFragment> {

    /**
     * Dagger uses this factory to create the subcomponent for each fragment.
     */
    public interface Factory extends AndroidInjector.Factory<PersonalFragment> {
    }
}
