/*
 * A click action that subtracts 100 from the activity's recharge amount, derives the enabled state
 * of the minus and plus buttons from the new amount, shows the amount as text, and refreshes the
 * price only when the agreement is checked.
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
 * Lowers the recharge amount by 100 and updates the amount controls.
 */
public final class RechargeMinusAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final TalreNexBuyActivity activity;

    public RechargeMinusAction(TalreNexBuyActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View it) {
        if (it != null) {
            // No lower bound is applied here; only the minus button's enabled state below limits
            // further presses.
            TalreNexBuyActivity.setRechargeAmount(activity, TalreNexBuyActivity.getRechargeAmount(activity) - 100);
            ImageView button = (ImageView) activity.findCachedView(R.id.prirerio_recharge_minus);
            Intrinsics.checkExpressionValueIsNotNull(button, "prirerio_recharge_minus");
            // Minus stays enabled only above 100: from 200, one press gives 100, which disables
            // it.
            button.setEnabled(TalreNexBuyActivity.getRechargeAmount(activity) > 100);
            button = (ImageView) activity.findCachedView(R.id.prirerio_recharge_plus);
            Intrinsics.checkExpressionValueIsNotNull(button, "prirerio_recharge_plus");
            // Plus is enabled again whenever the amount is under 5000, for example after stepping
            // down from 5000 to 4900.
            button.setEnabled(TalreNexBuyActivity.getRechargeAmount(activity) < 5000);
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
