/*
 * A click action that adds 100 to the activity's recharge amount, derives the enabled state of the
 * minus and plus buttons from the new amount, shows the amount as text, and refreshes the price
 * only when the agreement is checked.
 */
package app.prirerio.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obveno.oilbar.R;
import com.obveno.oilbar.prirerio.ui.TalreNexBuyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Raises the recharge amount by 100 and updates the amount controls.
 */
public final class RechargePlusAction extends Lambda<Unit> implements Function1<View,Unit> {
    public final TalreNexBuyActivity activity;

    public RechargePlusAction(TalreNexBuyActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View view) {
        if (view != null) {
            // No upper bound is applied here; only the plus button's enabled state below limits
            // further presses.
            TalreNexBuyActivity.setRechargeAmount(activity, TalreNexBuyActivity.getRechargeAmount(activity) + 100);
            ImageView minusButton = (ImageView) activity.findCachedView(R.id.prirerio_recharge_minus);
            Intrinsics.checkExpressionValueIsNotNull(minusButton, "prirerio_recharge_minus");
            // From 100, one press gives 200, which enables minus again because 200 is greater than
            // 100.
            minusButton.setEnabled(TalreNexBuyActivity.getRechargeAmount(activity) > 100);
            ImageView plusButton = (ImageView) activity.findCachedView(R.id.prirerio_recharge_plus);
            Intrinsics.checkExpressionValueIsNotNull(plusButton, "prirerio_recharge_plus");
            // Plus stays enabled only below 5000: from 4900, one press gives 5000, which disables
            // it.
            plusButton.setEnabled(TalreNexBuyActivity.getRechargeAmount(activity) < 5000);
            TextView moneyText = (TextView) activity.findCachedView(R.id.prirerio_recharge_money);
            Intrinsics.checkExpressionValueIsNotNull(moneyText, "prirerio_recharge_money");
            moneyText.setText(String.valueOf(TalreNexBuyActivity.getRechargeAmount(activity)));
            // Without a checked agreement, the price display is left unchanged.
            if (TalreNexBuyActivity.isAgreementChecked(activity)) {
                TalreNexBuyActivity.updatePriceDisplay(activity);
            }
            return Unit.INSTANCE;
        }
        // A null view fails the Kotlin parameter check and throws before the amount changes.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
