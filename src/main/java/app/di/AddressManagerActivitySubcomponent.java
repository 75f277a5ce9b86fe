package app.di;

import com.obveno.oilbar.address.ui.AddressManagerActivity;

/**
 * Declares no members; only the type argument AddressManagerActivity sets it apart.
 */
public  interface AddressManagerActivitySubcomponent extends d.a.a_2<AddressManagerActivity> {

    interface Builder extends d.a.a_2.a_3<AddressManagerActivity> {

    }

}
