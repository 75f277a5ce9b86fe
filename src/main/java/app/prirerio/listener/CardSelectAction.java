/*
 * Called with a selected page index, it looks up the card at that index in its owner's list and
 * stores it on the owner's activity as the selected card, storing null when that list is null.
 */
package app.prirerio.listener;

import com.obveno.oilbar.prirerio.ui.TalreNexBuyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the card at the selected page as the chosen card.
 */
public final class CardSelectAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final CardPagerSetup owner;

    public CardSelectAction(CardPagerSetup owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Integer index) {
        TalreNexBuyActivity.setSelectedCard(owner.activity, owner.cards != null ? owner.cards.get(index) : null);
        return Unit.INSTANCE;
    }
}
