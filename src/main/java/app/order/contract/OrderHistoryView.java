/*
 * Screen contract for order history: shows the loaded history, shows an error code, and toggles
 * loading.
 */
package app.order.contract;

import app.base.presenter.LoadingView;
import com.obveno.oilbar.data.domain.OrderHistory;

public interface OrderHistoryView extends LoadingView {
    void showOrderHistory(OrderHistory history);

    void showError(String errorCode);
}
