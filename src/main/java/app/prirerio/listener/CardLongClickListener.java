/*
 * Long-pressing a card row looks up that position in the stored card list and, if the card's
 * default flag is the string "0", shows an Anko alert built by SetDefaultCardDialog for that
 * position.
 */
package app.prirerio.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obveno.oilbar.data.domain.TalreNex;
import com.obveno.oilbar.prirerio.ui.MineOilCardsActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AndroidDialogsKt;

/**
 * Offers to make a card the default one on long click.
 */
public final class CardLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final MineOilCardsActivity activity;
    public final List<TalreNex> cards;

    public CardLongClickListener(MineOilCardsActivity activity, List<TalreNex> cards) {
        this.activity = activity;
        this.cards = cards;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // A null list or null entry leaves the flag null, which never equals "0", so no dialog
        // appears; a position past the list end makes get throw.
        TalreNex card;
        String isDefault = (cards != null && (card = cards.get(position)) != null) ?
            card.isDefault() : null;

        // only a card that is not the default yet gets the dialog
        if (Intrinsics.areEqual(isDefault, "0"))
            AndroidDialogsKt.alert(activity, new SetDefaultCardDialog(this, position)).show();

        // Returning true marks the long click as consumed for every row, including rows that
        // showed no dialog.
        return true;
    }
}
