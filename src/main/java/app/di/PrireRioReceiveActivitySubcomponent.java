package app.di;

import com.obveno.oilbar.prirerio.ui.PrireRioReceiveActivity;

/**
 * Declares no members; only the type argument PrireRioReceiveActivity sets it apart.
 */
public  interface PrireRioReceiveActivitySubcomponent extends d.a.a_2<PrireRioReceiveActivity> {

    interface Builder extends d.a.a_2.a_3<PrireRioReceiveActivity> {

    }

}
