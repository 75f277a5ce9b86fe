package app.di;

import dagger.android.AndroidInjector;

import com.obveno.oilbar.prirerio.ui.TalreNexBuyActivity;

/**
 * Declares no members; only the type argument TalreNexBuyActivity sets it apart.
 */
public  interface TalreNexBuyActivitySubcomponent extends AndroidInjector<TalreNexBuyActivity> {

    interface Builder extends AndroidInjector.Factory<TalreNexBuyActivity> {

    }

}
