/*
 * Injector type for RechargeHistoryActivity. Its Builder is the AndroidInjector.Factory that
 * creates injectors for that activity.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.obveno.oilbar.order.ui.RechargeHistoryActivity;

public  interface RechargeHistoryActivitySubcomponent extends AndroidInjector<RechargeHistoryActivity> {

    interface Builder extends AndroidInjector.Factory<RechargeHistoryActivity> {

    }

}
