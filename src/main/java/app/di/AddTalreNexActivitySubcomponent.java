package app.di;

import com.obveno.oilbar.prirerio.ui.AddTalreNexActivity;

/**
 * Declares no members; only the type argument AddTalreNexActivity sets it apart.
 */
public  interface AddTalreNexActivitySubcomponent extends d.a.a_2<AddTalreNexActivity> {

    interface Builder extends d.a.a_2.a_3<AddTalreNexActivity> {

    }

}
