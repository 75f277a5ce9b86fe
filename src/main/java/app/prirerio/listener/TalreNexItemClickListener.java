/*
 * Clicking a card row starts TalreNexBuyActivity with an intent built by Anko that carries the
 * clicked position as an Int extra under the key "position".
 */
package app.prirerio.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obveno.oilbar.prirerio.ui.MineOilCardsActivity;
import com.obveno.oilbar.prirerio.ui.TalreNexBuyActivity;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Opens the purchase screen for the clicked card position.
 */
public final class TalreNexItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MineOilCardsActivity activity;

    public TalreNexItemClickListener(MineOilCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // Only the index travels in the intent, not the card itself; the adapter and the clicked
        // view are ignored.
        activity.startActivity(
                AnkoInternals.createIntent(
                        activity, TalreNexBuyActivity.class, new Pair[]{new Pair<String, Object>("position", position)}
                )
        );
    }
}
