/*
 * Feeds the history list's load-more requests: it advances the activity's page counter and asks
 * the history presenter for the next page, or reports the end when the last page is reached.
 */
package app.order.ui;

import app.base.presenter.Presenter;
import app.login.LoginNavigator;
import app.order.presenter.OrderHistoryPresenterImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obveno.oilbar.data.domain.OrderHistoryRequest;
import com.obveno.oilbar.order.ui.RechargeHistoryActivity;

public final class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final RechargeHistoryActivity activity;

    public LoadMoreListener(RechargeHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMoreRequested() {
        // Example: page 5 of last page 5 ends loading; page 2 of 5 goes on to request page 3.
        if (RechargeHistoryActivity.getPageIndex(activity) >= RechargeHistoryActivity.getLastPage(activity)) {
            RechargeHistoryActivity.getHistoryAdapter(activity).loadMoreEnd();
        } else {
            // The counter is advanced before the request, so the request carries the new page
            // number.
            RechargeHistoryActivity.setPageIndex(activity, RechargeHistoryActivity.getPageIndex(activity) + 1);
            Presenter presenter = activity.getPresenter();
            // getPresenter returns the generic Presenter type, so the cast to
            // OrderHistoryPresenterImpl is needed to reach loadOrderHistory.
            OrderHistoryRequest request = new OrderHistoryRequest(LoginNavigator.Companion.getToken(activity),
                    String.valueOf(RechargeHistoryActivity.getPageIndex(activity)));
            ((OrderHistoryPresenterImpl) presenter).loadOrderHistory(request);
        }
    }
}
