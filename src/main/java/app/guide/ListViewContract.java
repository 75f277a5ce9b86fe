package app.guide;

import home.ui.HomeFragment;
import dagger.android.AndroidInjector;

// Dagger subcomponent that injects HomeFragment.
public interface ListViewContract extends d.a.a_2<HomeFragment> {

    /**
     * Factory that builds the HomeFragment injector.
     */
    public interface Callback extends d.a.a_2.a_3<HomeFragment> {
    }
}
