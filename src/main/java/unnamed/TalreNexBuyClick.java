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
    public final Object invoke(Object obj) {
        Intrinsics.checkParameterIsNotNull((View) obj, "");
        switch (this.action) {
            case 0:
                ((TalreNexBuyActivity) this.activity).finish();
                break;
            case 1:
                OrderFreeTalreNexReceiveRequest orderFreeTalreNexReceiveRequest;
                if (TalreNexBuyActivity.getAddressId((TalreNexBuyActivity) this.activity).length() > 0
                        && TalreNexBuyActivity.getTalreNexType((TalreNexBuyActivity) this.activity).length() > 0) {
                    // Card receive with a delivery address and a chosen card type
                    Presenter presenter2 = ((TalreNexBuyActivity) this.activity).getPresenter();
                    String token2 = LoginNavigator.instance.getToken((TalreNexBuyActivity) this.activity);
                    String productId2 = TalreNexBuyActivity.getProductId((TalreNexBuyActivity) this.activity);
                    String addressId = TalreNexBuyActivity.getAddressId((TalreNexBuyActivity) this.activity);
                    TextView textView2 = (TextView) ((TalreNexBuyActivity) this.activity).findCachedView(R.id.prirerio_recharge_money);
                    Intrinsics.checkExpressionValueIsNotNull(textView2, "prirerio_recharge_money");
                    String money2 = textView2.getText().toString();
                    String talreNexType = TalreNexBuyActivity.getTalreNexType((TalreNexBuyActivity) this.activity);
                    orderFreeTalreNexReceiveRequest = new OrderFreeTalreNexReceiveRequest(token2, productId2, addressId, money2, talreNexType, null);
                    ((OrderPresenterImpl) presenter2).submitOrder(1, orderFreeTalreNexReceiveRequest);
                } else {
                    Presenter presenter = ((TalreNexBuyActivity) this.activity).getPresenter();
                    String token = LoginNavigator.instance.getToken((TalreNexBuyActivity) this.activity);
                    String productId = TalreNexBuyActivity.getProductId((TalreNexBuyActivity) this.activity);
                    TextView textView = (TextView) ((TalreNexBuyActivity) this.activity).findCachedView(R.id.prirerio_recharge_money);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "prirerio_recharge_money");
                    String money = textView.getText().toString();
                    TalreNex selectedCard = TalreNexBuyActivity.getSelectedCard((TalreNexBuyActivity) this.activity);
                    String type;
                    if (selectedCard == null || (type = selectedCard.getType()) == null) {
                        type = "2";
                    }
                    TalreNex selectedCard2 = TalreNexBuyActivity.getSelectedCard((TalreNexBuyActivity) this.activity);
                    String id = selectedCard2 != null ? selectedCard2.getId() : null;
                    orderFreeTalreNexReceiveRequest = new OrderFreeTalreNexReceiveRequest(token, productId, null, money, type, id);
                    ((OrderPresenterImpl) presenter).submitOrder(0, orderFreeTalreNexReceiveRequest);
                }
                break;
            default:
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
