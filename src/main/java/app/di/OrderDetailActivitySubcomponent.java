package app.di;

import com.obveno.oilbar.order.ui.OrderDetailActivity;

/**
 * Declares no members; only the type argument OrderDetailActivity sets it apart.
 */
public  interface OrderDetailActivitySubcomponent extends d.a.a_2<OrderDetailActivity> {

    interface Builder extends d.a.a_2.a_3<OrderDetailActivity> {

    }

}
