/*
 * Injector type for AddAddressActivity. Its Builder is the AndroidInjector.Factory for that
 * activity.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.obveno.oilbar.address.ui.AddAddressActivity;

public  interface AddAddressActivitySubcomponent extends AndroidInjector<AddAddressActivity> {

    interface Builder extends AndroidInjector.Factory<AddAddressActivity> {

    }

}
