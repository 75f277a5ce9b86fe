package app.di;

import dagger.android.AndroidInjector;

import com.obveno.oilbar.prirerio.ui.PrireRioReceiveActivity;

/**
 * Declares no members; only the type argument PrireRioReceiveActivity sets it apart.
 */
public  interface PrireRioReceiveActivitySubcomponent extends AndroidInjector<PrireRioReceiveActivity> {

    interface Builder extends AndroidInjector.Factory<PrireRioReceiveActivity> {

    }

}
