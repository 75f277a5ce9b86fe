package app.di;

import com.obveno.oilbar.order.ui.RechargeHistoryActivity;

/**
 * Declares no members; only the type argument RechargeHistoryActivity sets it apart.
 */
public  interface RechargeHistoryActivitySubcomponent extends d.a.a_2<RechargeHistoryActivity> {

    interface Builder extends d.a.a_2.a_3<RechargeHistoryActivity> {

    }

}
