/*
 * Handles two clicks of MineOilCardsActivity, and the mode given at construction picks which. Mode
 * 0 finishes the activity and mode 1 opens AddTalreNexActivity for a result. Both modes reject a
 * null clicked view and return Unit, and any other mode throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.obveno.oilbar.prirerio.ui.AddTalreNexActivity;
import com.obveno.oilbar.prirerio.ui.MineOilCardsActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class MineOilCardsClickHandler extends Lambda implements Function1 {
    // 0 closes the screen, 1 opens the add-card screen
    public final int mode;
    /**
     * Held as Object and cast to MineOilCardsActivity on each use.
     */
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
                MineOilCardsActivity mineOilCardsActivity = (MineOilCardsActivity) this.activity;
                // The intent has no extras. The result returns to MineOilCardsActivity's
                // onActivityResult with request code 10002, the same code TalreNexBuyClickHandler
                // uses for this screen.
                mineOilCardsActivity.startActivityForResult(AnkoInternals.createIntent(mineOilCardsActivity, AddTalreNexActivity.class, new Pair[0]), 10002);
                return Unit.INSTANCE;
            }
            throw null;
        }
        View view = (View) clicked;
        if (view != null) {
            ((MineOilCardsActivity) this.activity).finish();
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public MineOilCardsClickHandler(int mode, Object activity) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }
}
