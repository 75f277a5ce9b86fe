/*
 * Handles two clicks of TalreNexBuyActivity, and the mode given at construction picks which. Mode
 * 0 opens PrireRioReceiveActivity and mode 1 opens AddTalreNexActivity for a result. Neither mode
 * finishes the activity, so it stays on the back stack. Both modes reject a null clicked view, and
 * any other mode throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.obveno.oilbar.prirerio.ui.AddTalreNexActivity;
import com.obveno.oilbar.prirerio.ui.TalreNexBuyActivity;
import com.obveno.oilbar.prirerio.ui.PrireRioReceiveActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class TalreNexBuyClickHandler extends Lambda implements Function1 {
    // 0 opens the receive screen, 1 opens the add-card screen
    public final int mode;
    public final Object activity;

    @Override
    public final Object invoke(Object clicked) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode == 1) {
                View view = (View) clicked;
                if (view == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                TalreNexBuyActivity talreNexBuyActivity = (TalreNexBuyActivity) this.activity;
                // Request code 10002 matches the one MineOilCardsClickHandler uses for the same
                // screen, and the result comes back to TalreNexBuyActivity's onActivityResult.
                talreNexBuyActivity.startActivityForResult(AnkoInternals.createIntent(talreNexBuyActivity, AddTalreNexActivity.class, new Pair[0]), 10002);
                return Unit.INSTANCE;
            }
            throw null;
        }
        View view = (View) clicked;
        if (view != null) {
            // Started without asking for a result, so nothing comes back to this activity when the
            // receive screen closes.
            AnkoInternals.internalStartActivity((TalreNexBuyActivity) this.activity, PrireRioReceiveActivity.class, new Pair[0]);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public TalreNexBuyClickHandler(int mode, Object activity) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }
}
