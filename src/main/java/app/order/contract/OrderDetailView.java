/*
 * Screen contract for the order detail: shows the loaded detail, shows an error code, and toggles
 * loading.
 */
package app.order.contract;

import app.base.presenter.LoadingView;
import com.obveno.oilbar.data.domain.OrderDetailResponse;

public interface OrderDetailView extends LoadingView {
    void showOrderDetail(OrderDetailResponse detail);

    void showError(String errorCode);
}
