/*
 * Supplies ViewPager pages for the oil cards on the personal page, one inflated item_oil_card view
 * per list entry. Each page is filled from the card at its position, styled by card type and made
 * clickable to open the full card list. The page view itself serves as the page key, so
 * destroyItem only has to remove it. A null list gives zero pages.
 */
package app.personal.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.ui.util.ViewExtensionsKt;
import com.obveno.oilbar.R;
import com.obveno.oilbar.data.domain.TalreNex;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TalreNexPagerAdapter extends PagerAdapter {

  @Override
  public boolean isViewFromObject(View view, Object object) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(object, "object");
    // The keys returned by instantiateItem are the views themselves, so a page matches only its
    // own view.
    return Intrinsics.areEqual(view, object);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    Intrinsics.checkParameterIsNotNull(container, "container");

    View view = LayoutInflater.from(
      this.fragment.requireActivity()).inflate(R.layout.item_oil_card, container, false);
    Intrinsics.checkExpressionValueIsNotNull(view, "view");
    TextView name = (TextView) view.findViewById(R.id.item_card_name);
    List<TalreNex> nameCards = this.cards;
    // ViewPager asks only for positions below getCount, so get(position) stays in range.
    TalreNex nameCard = nameCards != null ? nameCards.get(position) : null;
    name.setText(nameCard != null ? nameCard.getName() : null);
    final RelativeLayout cardLayout = (RelativeLayout) view.findViewById(R.id.item_card);

    // Every page opens the same card list; the click does not depend on the position.
    ViewExtensionsKt.debounceClick(cardLayout, 0L, new OpenTalreNexListAction(this), 1);

    List<TalreNex> typeCards = this.cards;
    TalreNex typeCard = typeCards != null ? typeCards.get(position) : null;
    // Type "2" gets the second background and icon; any other type, including null, gets the
    // first.
    if (Intrinsics.areEqual(typeCard != null ? typeCard.getType() : null, "2")) {
      Drawable drawableLeft = this.fragment.getResources().getDrawable(
        R.mipmap.oil_card_icon_2);
      cardLayout.setBackgroundResource(R.mipmap.oil_card_bg_2);
      name.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
    } else {
      cardLayout.setBackgroundResource(R.mipmap.oil_card_bg_1);
      Drawable drawableLeft = fragment.getResources().getDrawable(
        R.mipmap.oil_card_icon_1);
      name.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
    }

    TextView number = (TextView) view.findViewById(R.id.item_card_num);
    List<TalreNex> numberCards = this.cards;
    TalreNex numberCard = numberCards != null ? numberCards.get(position) : null;
    number.setText(numberCard != null ? numberCard.getNum() : null);
    TextView username = (TextView) view.findViewById(R.id.item_card_username);
    List<TalreNex> userCards = this.cards;
    TalreNex userCard = userCards != null ? userCards.get(position) : null;
    username.setText(userCard != null ? userCard.getUsername() : null);
    ImageView defaultMark = (ImageView) view.findViewById(R.id.item_card_default);
    List<TalreNex> defaultCards = this.cards;
    TalreNex defaultCard = defaultCards != null ? defaultCards.get(position) : null;
    // The default badge shows only when isDefault equals "1"; null or any other value hides it.
    defaultMark.setVisibility(Intrinsics.areEqual("1", defaultCard != null ? defaultCard.isDefault() : null) ? View.VISIBLE : View.GONE);
    // The page has to be added to the container here, because ViewPager does not add it.
    container.addView(view);

    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    Intrinsics.checkParameterIsNotNull(container, "container");
    Intrinsics.checkParameterIsNotNull(object, "object");
    container.removeView((View) object);
  }

  @Override
  public int getCount() {
    List<TalreNex> cards = this.cards;
    // A null list counts as zero pages.
    return cards != null ? cards.size() : 0;
  }

  public TalreNexPagerAdapter(PersonalFragment fragment, List<TalreNex> cards) {
    super();
    this.fragment = fragment;
    this.cards = cards;
  }

  /**
   * The fragment supplies the inflater context and the resources, and it hosts the activity launch
   * started by the click.
   */
  public final PersonalFragment fragment;
  public final List<TalreNex> cards;
}
