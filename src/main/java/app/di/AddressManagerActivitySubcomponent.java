/*
 * Injector type for AddressManagerActivity. Its Builder is the AndroidInjector.Factory that
 * creates injectors for that activity.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.obveno.oilbar.address.ui.AddressManagerActivity;

public  interface AddressManagerActivitySubcomponent extends AndroidInjector<AddressManagerActivity> {

    interface Builder extends AndroidInjector.Factory<AddressManagerActivity> {

    }

}
