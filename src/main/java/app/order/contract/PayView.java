/*
 * Screen contract for payment: shows the pay result, shows an error code, and toggles loading.
 */
package app.order.contract;

import app.base.presenter.LoadingView;
import com.obveno.oilbar.data.domain.PayResponse;

public interface PayView extends LoadingView {
    void showPayResult(PayResponse pay);

    void showError(String errorCode);
}
