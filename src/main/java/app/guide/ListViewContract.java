package app.guide;

import home.ui.HomeFragment;
import dagger.android.AndroidInjector;

// Dagger subcomponent that injects HomeFragment.
public interface ListViewContract extends AndroidInjector<HomeFragment> {

    /**
     * Factory that builds the HomeFragment injector.
     */
    public interface Callback extends AndroidInjector.Factory<HomeFragment> {
    }
}
