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
    public final List<com.obveno.oilbar.data.domain.TalreNex> cards;

    public CardLongClickListener(MineOilCardsActivity activity, List<com.obveno.oilbar.data.domain.TalreNex> cards) {
        this.activity = activity;
        this.cards = cards;
    }

    /**
     * Always returns true, so the long click is consumed even when no dialog appears.
     */
    @Override
    public final boolean onItemLongClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int position) {
        List<com.obveno.oilbar.data.domain.TalreNex> cards = this.cards;
        TalreNex oc;
        // A null list or null card gives a null flag, which never equals "0", so no dialog is
        // shown.
        String isDefault = (cards != null && (oc = (TalreNex)cards.get(position)) != null) ?
            oc.isDefault() : null;

        // only a card that is not the default yet gets the dialog
        if (Intrinsics.areEqual(isDefault, "0"))
            AndroidDialogsKt.alert(activity, new SetDefaultCardDialog(this, position)).show();

        return true;
    }
}
