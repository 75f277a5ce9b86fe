package app.di;

import dagger.android.AndroidInjector;

import com.obveno.oilbar.prirerio.ui.AddTalreNexActivity;

/**
 * Declares no members; only the type argument AddTalreNexActivity sets it apart.
 */
public  interface AddTalreNexActivitySubcomponent extends AndroidInjector<AddTalreNexActivity> {

    interface Builder extends AndroidInjector.Factory<AddTalreNexActivity> {

    }

}
