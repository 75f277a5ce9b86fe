/*
 * Injector type for MineOilCardsActivity. Its Builder is the AndroidInjector.Factory that creates
 * injectors for that activity.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.obveno.oilbar.prirerio.ui.MineOilCardsActivity;

public  interface MineOilCardsActivitySubcomponent extends AndroidInjector<MineOilCardsActivity> {

    interface Builder extends AndroidInjector.Factory<MineOilCardsActivity> {

    }

}
