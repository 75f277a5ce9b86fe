package app.di;

import com.obveno.oilbar.order.ui.PaymentMethodActivity;

/**
 * Declares no members; only the type argument PaymentMethodActivity sets it apart.
 */
public  interface PaymentMethodActivitySubcomponent extends d.a.a_2<PaymentMethodActivity> {

    interface Builder extends d.a.a_2.a_3<PaymentMethodActivity> {

    }

}
