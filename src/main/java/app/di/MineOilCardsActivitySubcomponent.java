package app.di;

import com.obveno.oilbar.prirerio.ui.MineOilCardsActivity;

/**
 * Declares no members; only the type argument MineOilCardsActivity sets it apart.
 */
public  interface MineOilCardsActivitySubcomponent extends d.a.a_2<MineOilCardsActivity> {

    interface Builder extends d.a.a_2.a_3<MineOilCardsActivity> {

    }

}
