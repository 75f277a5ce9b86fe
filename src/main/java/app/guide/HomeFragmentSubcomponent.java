/*
 * Lets Dagger Android build the injector that populates HomeFragment's dependencies.
 */
package app.guide;

import home.ui.HomeFragment;
import dagger.android.AndroidInjector;

// Dagger subcomponent that injects HomeFragment.
public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

    /**
     * Dagger calls this to create the subcomponent for a given HomeFragment instance.
     */
    public interface Factory extends AndroidInjector.Factory<HomeFragment> {
    }
}
