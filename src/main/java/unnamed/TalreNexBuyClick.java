/*
 * Click handler for the card purchase screen, run as a Kotlin one-argument function. Action 0
 * closes the screen. Action 1 builds an OrderFreeTalreNexReceiveRequest from the activity's state
 * and the displayed amount, then passes it with a mode number to the presenter, which must be an
 * OrderPresenterImpl. Which request is built depends on whether both an address id and a card type
 * are set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.login.LoginNavigator;
import app.base.presenter.Presenter;
import app.talrenex.impl.OrderPresenterImpl;
import com.obveno.oilbar.R;
import com.obveno.oilbar.data.domain.TalreNex;
import com.obveno.oilbar.data.domain.OrderFreeTalreNexReceiveRequest;
import com.obveno.oilbar.prirerio.ui.TalreNexBuyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TalreNexBuyClick extends Lambda implements Function1 {
    public final int action;
    public final Object activity;

    @Override
    public final Object invoke(Object clicked) {
        Intrinsics.checkParameterIsNotNull((View) clicked, "");
        switch (this.action) {
            case 0:
                ((TalreNexBuyActivity) this.activity).finish();
                break;
            case 1:
                OrderFreeTalreNexReceiveRequest request;
                // Mode 1 needs both values to be non-empty; if either is empty, for example an
                // address id with no type, the else branch sends mode 0 instead.
                if (TalreNexBuyActivity.getAddressId((TalreNexBuyActivity) this.activity).length() > 0
                        && TalreNexBuyActivity.getTalreNexType((TalreNexBuyActivity) this.activity).length() > 0) {
                    // Card receive with a delivery address and a chosen card type
                    Presenter presenter = ((TalreNexBuyActivity) this.activity).getPresenter();
                    String token = LoginNavigator.instance.getToken((TalreNexBuyActivity) this.activity);
                    String productId = TalreNexBuyActivity.getProductId((TalreNexBuyActivity) this.activity);
                    String addressId = TalreNexBuyActivity.getAddressId((TalreNexBuyActivity) this.activity);
                    // The amount is the text currently shown in the money view, passed on as a
                    // string without any parsing.
                    TextView moneyView = (TextView) ((TalreNexBuyActivity) this.activity).findCachedView(R.id.prirerio_recharge_money);
                    Intrinsics.checkExpressionValueIsNotNull(moneyView, "prirerio_recharge_money");
                    String money = moneyView.getText().toString();
                    String talreNexType = TalreNexBuyActivity.getTalreNexType((TalreNexBuyActivity) this.activity);
                    // This form carries the address id and the type but leaves the card id null.
                    request = new OrderFreeTalreNexReceiveRequest(token, productId, addressId, money, talreNexType, null);
                    ((OrderPresenterImpl) presenter).submitOrder(1, request);
                } else {
                    Presenter presenter = ((TalreNexBuyActivity) this.activity).getPresenter();
                    String token = LoginNavigator.instance.getToken((TalreNexBuyActivity) this.activity);
                    String productId = TalreNexBuyActivity.getProductId((TalreNexBuyActivity) this.activity);
                    TextView moneyView = (TextView) ((TalreNexBuyActivity) this.activity).findCachedView(R.id.prirerio_recharge_money);
                    Intrinsics.checkExpressionValueIsNotNull(moneyView, "prirerio_recharge_money");
                    String money = moneyView.getText().toString();
                    TalreNex selectedCard = TalreNexBuyActivity.getSelectedCard((TalreNexBuyActivity) this.activity);
                    String type;
                    // With no selected card, or a selected card whose type is null, the type falls
                    // back to "2".
                    if (selectedCard == null || (type = selectedCard.getType()) == null) {
                        type = "2";
                    }
                    TalreNex currentCard = TalreNexBuyActivity.getSelectedCard((TalreNexBuyActivity) this.activity);
                    // The selected card is fetched again; if none is selected, the card id is
                    // null, and this request never carries an address.
                    String id = currentCard != null ? currentCard.getId() : null;
                    request = new OrderFreeTalreNexReceiveRequest(token, productId, null, money, type, id);
                    ((OrderPresenterImpl) presenter).submitOrder(0, request);
                }
                break;
            default:
                // Any other action code throws a NullPointerException.
                throw null;
        }
        return Unit.INSTANCE;
    }

    public TalreNexBuyClick(int action, Object activity) {
        super(1);
        this.action = action;
        this.activity = activity;
    }
}
