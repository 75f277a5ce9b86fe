package app.di;

import com.obveno.oilbar.address.ui.AddAddressActivity;

/**
 * Declares no members; only the type argument AddAddressActivity sets it apart.
 */
public  interface AddAddressActivitySubcomponent extends d.a.a_2<AddAddressActivity> {

    interface Builder extends d.a.a_2.a_3<AddAddressActivity> {

    }

}
