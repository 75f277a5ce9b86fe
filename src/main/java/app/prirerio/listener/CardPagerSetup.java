package app.prirerio.listener;

import com.obveno.oilbar.data.domain.TalreNex;
import com.obveno.oilbar.prirerio.ui.TalreNexBuyActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.support.v4.__ViewPager_OnPageChangeListener;

/**
 * Registers the page selection listener of the card pager.
 */
public final class CardPagerSetup extends Lambda<Unit> implements Function1<__ViewPager_OnPageChangeListener, Unit> {
    public final TalreNexBuyActivity activity;
    public final List<TalreNex> cards;

    public CardPagerSetup(TalreNexBuyActivity activity, List<TalreNex> cards) {
        super(1);
        this.activity = activity;
        this.cards = cards;
    }

    /**
     * Only sets the receiver's onPageSelected handler to the selection action; other callbacks on
     * that receiver are left as they are.
     */
    @Override
    public final Unit invoke(__ViewPager_OnPageChangeListener receiver) {
        if (receiver != null) {
            receiver.onPageSelected(new CardSelectAction(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
