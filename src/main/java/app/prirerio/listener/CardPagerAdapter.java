/*
 * Supplies one inflated card page per position to a ViewPager, with the page view itself serving
 * as the page key. instantiateItem fills the name, number, holder, default marker and card-style
 * background, adds the view to the container and returns it; isViewFromObject matches pages by
 * that identity and destroyItem removes the view again. The page count comes from the list given
 * to the constructor, while page contents come from TalreNexBuyActivity.getOilCards, so both lists
 * must hold the same cards in the same order.
 */
package app.prirerio.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.obveno.oilbar.R;
import com.obveno.oilbar.data.domain.TalreNex;
import com.obveno.oilbar.prirerio.ui.TalreNexBuyActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pager adapter showing the user's oil cards on the purchase screen.
 */
public final class CardPagerAdapter extends PagerAdapter {

    /**
     * Serves as the inflater context, the source of the drawables and the holder of the card list
     * that is read for each page.
     */
    public final TalreNexBuyActivity activity;
    /**
     * Only sizes the pager; a null list yields zero pages.
     */
    public final List<TalreNex> cards;

    public CardPagerAdapter(TalreNexBuyActivity activity, List<TalreNex> cards) {
        this.activity = activity;
        this.cards = cards;
    }

    @Override
    public int getCount() {
        List list = cards;
        return list != null ? list.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (container != null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            // Passing false returns the inflated page itself rather than the container, and leaves
            // adding it to the explicit addView call below.
            View view = inflater.inflate(R.layout.item_prirerio_selected, container, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");

            View nameItem = view.findViewById(R.id.prirerio_name);
            Intrinsics.checkExpressionValueIsNotNull(nameItem, "findViewById(id)");
            TextView oilName = (TextView) nameItem;
            List<TalreNex> oilCards = TalreNexBuyActivity.getOilCards(activity);
            TalreNex card;
            String name;
            // A missing list, card or name shows an empty name rather than null.
            if (oilCards == null || (card = oilCards.get(position)) == null || (name = card.getName()) == null) {
                name = "";
            }
            oilName.setText(name);

            View layoutItem = view.findViewById(R.id.prirerio_number_layout);
            Intrinsics.checkExpressionValueIsNotNull(layoutItem, "findViewById(id)");
            RelativeLayout cardLayout = (RelativeLayout) layoutItem;

            View numberItem = view.findViewById(R.id.prirerio_number);
            Intrinsics.checkExpressionValueIsNotNull(numberItem, "findViewById(id)");
            TextView oilNumber = (TextView) numberItem;
            // The card list is fetched again for each field, so every lookup at this position must
            // find the same card.
            oilCards = TalreNexBuyActivity.getOilCards(activity);
            String num = (oilCards != null && (card = oilCards.get(position)) != null) ?
                card.getNum() : null;
            oilNumber.setText(num);

            View holderItem = view.findViewById(R.id.prirerio_username);
            Intrinsics.checkExpressionValueIsNotNull(holderItem, "findViewById(id)");
            TextView oilHolder = (TextView) holderItem;
            oilCards = TalreNexBuyActivity.getOilCards(activity);
            String username = (oilCards != null && (card = oilCards.get(position)) != null) ?
                card.getUsername() : null;
            oilHolder.setText(username);

            View defaultItem = view.findViewById(R.id.prirerio_default);
            Intrinsics.checkExpressionValueIsNotNull(defaultItem, "findViewById(id)");
            ImageView defaultMark = (ImageView) defaultItem;
            oilCards = TalreNexBuyActivity.getOilCards(activity);
            String defaultFlag = (oilCards != null && (card = oilCards.get(position)) != null) ?
                card.isDefault() : null;
            // the default marker is only shown for the default card ("1")
            defaultMark.setVisibility(!Intrinsics.areEqual(defaultFlag, "1") ? View.GONE : View.VISIBLE);

            oilCards = TalreNexBuyActivity.getOilCards(activity);
            String type = (oilCards != null && (card = oilCards.get(position)) != null) ?
                card.getType() : null;

            // Type "2" gets the icon_prirerio_xh icon and the cardbg2 background; every other
            // value, including null, gets the icon_prirerio_ss icon and cardbg.
            if (Intrinsics.areEqual(type, "2")) {
                // The icon goes into the left compound drawable slot, sized to its intrinsic
                // bounds.
                oilName.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.icon_prirerio_xh), null, null, null);
                cardLayout.setBackgroundResource(R.drawable.cardbg2);
            } else {
                cardLayout.setBackgroundResource(R.drawable.cardbg);
                oilName.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.icon_prirerio_ss), null, null, null);
            }
            // The view is both added and returned, because the pager passes this returned object
            // back to isViewFromObject and destroyItem.
            container.addView(view);
            return view;
        }
        // A null container fails the Kotlin parameter check, which throws before anything is
        // inflated.
        Intrinsics.checkNotNullParameter(null, "container");
        throw null;
    }

    @Override
    public boolean isViewFromObject(View view,
                                    Object object) {
        if (view != null) {
            if (object != null) {
                // True only when the view is the same page object that instantiateItem returned.
                return Intrinsics.areEqual(view, object);
            }
            Intrinsics.checkNotNullParameter(null, "object");
            throw null;

        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (container != null)
            if (object != null)
                container.removeView((View) object);
            else {
                Intrinsics.checkNotNullParameter(null, "object");
                throw null;
            }
        else {
            Intrinsics.checkNotNullParameter(null, "container");
            throw null;
        }

    }
}
