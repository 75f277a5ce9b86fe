/*
 * Reloads the recharge history from the first page: resets the activity's page counter to 1 and
 * asks the history presenter for that page. As a no-argument Kotlin lambda it can be passed
 * wherever a Function0 is expected, such as RefreshAction.
 */
package app.order.ui;

import app.base.presenter.Presenter;
import app.login.LoginNavigator;
import app.order.presenter.OrderHistoryPresenterImpl;
import com.obveno.oilbar.data.domain.OrderHistoryRequest;
import com.obveno.oilbar.order.ui.RechargeHistoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RechargeHistoryLoader extends Lambda<Unit> implements Function0<Unit> {
    public final RechargeHistoryActivity activity;

    @Override
    public Unit invoke() {
        // Resetting first means later load-more calls count onward from page 1.
        RechargeHistoryActivity.setPageIndex(activity, 1);
        Presenter presenter = activity.getPresenter();
        // The cast is required because getPresenter is typed as the generic Presenter.
        OrderHistoryRequest request = new OrderHistoryRequest(LoginNavigator.Companion.getToken(activity),
                String.valueOf(RechargeHistoryActivity.getPageIndex(activity)));
        ((OrderHistoryPresenterImpl) presenter).loadOrderHistory(request);
        return Unit.INSTANCE;
    }

    public RechargeHistoryLoader(RechargeHistoryActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
    }
}
