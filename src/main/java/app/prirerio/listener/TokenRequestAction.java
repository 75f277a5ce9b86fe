/*
 * A no-argument function that reads the current login token for the activity, wraps it in a
 * TokenRequest and passes it to the presenter's loadOilCards.
 */
package app.prirerio.listener;

import app.login.LoginNavigator;

import com.obveno.oilbar.data.domain.TokenRequest;
import com.obveno.oilbar.prirerio.ui.MineOilCardsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Loads the user's oil cards with the current token.
 */
public final class TokenRequestAction extends Lambda<Unit> implements Function0<Unit> {
    public final MineOilCardsActivity activity;

    public TokenRequestAction(MineOilCardsActivity activity) {
        // An arity of zero matches Function0, the type SwipeRefreshListener accepts as its
        // callback.
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // The token is read on every call, so each reload uses the token current at that moment.
        activity.getPresenter().loadOilCards(new TokenRequest(LoginNavigator.instance.getToken(activity)));
        return Unit.INSTANCE;
    }
}
