package app.di;

import com.obveno.oilbar.prirerio.ui.TalreNexBuyActivity;

/**
 * Declares no members; only the type argument TalreNexBuyActivity sets it apart.
 */
public  interface TalreNexBuyActivitySubcomponent extends d.a.a_2<TalreNexBuyActivity> {

    interface Builder extends d.a.a_2.a_3<TalreNexBuyActivity> {

    }

}
