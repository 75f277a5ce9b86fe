/*
 * Clicking a meal row makes it the purchase screen's selection, with all the state kept on
 * TalreNexBuyActivity through its static accessors. It stores the meal's id as the product id,
 * restores the previously selected row's background and text colors, then styles the clicked row
 * as checked and records it and its two text views as the new anchor, money and discount views.
 * Last, it sets the buy button's enabled state, records the index and refreshes the price.
 */
package app.prirerio.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obveno.oilbar.R;
import com.obveno.oilbar.data.domain.SetMeal;
import com.obveno.oilbar.prirerio.ui.TalreNexBuyActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selects a meal item: restyles the previous and the new selection and refreshes the price.
 */
public final class MealClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TalreNexBuyActivity activity;

    public MealClickListener(TalreNexBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        {
            String id;
            SetMeal meal;
            List setMeals = TalreNexBuyActivity.getSetMeals(activity);
            // A missing list, meal or id stores an empty product id.
            if (setMeals == null || (meal = (SetMeal) setMeals.get(position)) == null || (id = meal.getId()) == null) {
                id = "";
            }

            TalreNexBuyActivity.setProductId(activity, id);
        }

        // The agreement flag is set to true on every meal click, before canBuy is evaluated below.
        TalreNexBuyActivity.setAgreementChecked(activity, true);
        // When no earlier selection is recorded, the anchor, money and discount views are null and
        // the restyling of the old row is skipped.
        if (TalreNexBuyActivity.getAnchorView(activity) != null) {
            View anchorView = TalreNexBuyActivity.getAnchorView(activity);
            if (anchorView == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            anchorView.setBackgroundResource(R.drawable.selector_ck_prirerio);
        }

        if (TalreNexBuyActivity.getMoneyView(activity) != null) {
            TextView moneyView = TalreNexBuyActivity.getMoneyView(activity);
            if (moneyView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            moneyView.setTextColor(Color.parseColor("#666666"));
        }

        if (TalreNexBuyActivity.getDiscountView(activity) != null) {
            TextView discountView = TalreNexBuyActivity.getDiscountView(activity);
            if (discountView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            discountView.setTextColor(Color.parseColor("#CCCCCC"));
        }

        // The clicked row is restyled here and its views are recorded, so that the next click
        // resets exactly these views.
        view.setBackgroundResource(R.drawable.rect_checked_cardbuy);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        View moneyItem = view.findViewById(R.id.card_discount_tv);
        Intrinsics.checkExpressionValueIsNotNull(moneyItem, "findViewById(id)");
        TalreNexBuyActivity.setMoneyView(activity, (TextView) moneyItem);
        TextView moneyView = TalreNexBuyActivity.getMoneyView(activity);
        if (moneyView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        moneyView.setTextColor(Color.parseColor("#ffffff"));

        View discountItem = view.findViewById(R.id.card_discount_month_tv);
        Intrinsics.checkExpressionValueIsNotNull(discountItem, "findViewById(id)");
        TalreNexBuyActivity.setDiscountView(activity, (TextView) discountItem);
        TextView discountView = TalreNexBuyActivity.getDiscountView(activity);
        if (discountView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        discountView.setTextColor(Color.parseColor("#99ffffff"));

        // The clicked row is recorded as the anchor only after the old anchor has been reset
        // above; in the other order the new row would be reset to unchecked.
        TalreNexBuyActivity.setAnchorView(activity, view);
        Button cardBuy = (Button) activity.findCachedView(R.id.card_buy);
        Intrinsics.checkExpressionValueIsNotNull(cardBuy, "card_buy");
        // canBuy is evaluated after the product id and agreement flag are updated, so any of that
        // state it reads is already current.
        cardBuy.setEnabled(TalreNexBuyActivity.canBuy(activity));
        TalreNexBuyActivity.setSelectedMealIndex(activity, position);
        // The price refresh runs last, after the selected index has been stored.
        TalreNexBuyActivity.updatePriceDisplay(activity);
    }
}
