/*
 * Injector type for OrderDetailActivity. Its Builder is the AndroidInjector.Factory for that
 * activity.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.obveno.oilbar.order.ui.OrderDetailActivity;

public  interface OrderDetailActivitySubcomponent extends AndroidInjector<OrderDetailActivity> {

    interface Builder extends AndroidInjector.Factory<OrderDetailActivity> {

    }

}
