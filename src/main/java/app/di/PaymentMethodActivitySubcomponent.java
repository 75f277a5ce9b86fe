/*
 * Injector type for PaymentMethodActivity. Its Builder is the AndroidInjector.Factory that creates
 * injectors for that activity.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.obveno.oilbar.order.ui.PaymentMethodActivity;

public  interface PaymentMethodActivitySubcomponent extends AndroidInjector<PaymentMethodActivity> {

    interface Builder extends AndroidInjector.Factory<PaymentMethodActivity> {

    }

}
