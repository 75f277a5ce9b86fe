/*
 * Handles pull-to-refresh on the address screen. It builds a token request from the logged-in
 * user's token and asks the activity's presenter to reload the address list.
 */
package app.address.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.guide.presenter.AddressPresenter;
import app.base.presenter.Presenter;
import app.login.LoginNavigator;

import com.obveno.oilbar.address.ui.AddressManagerActivity;
import com.obveno.oilbar.data.domain.TokenRequest;

public final class AddressRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AddressManagerActivity activity;

    public AddressRefreshListener(AddressManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // getPresenter throws if the presenter was never set. The result is cast to
        // AddressPresenter to reach loadAddresses.
        Presenter presenter = activity.getPresenter();
        TokenRequest request = new TokenRequest(LoginNavigator.Companion.getToken(activity));
        ((AddressPresenter) presenter).loadAddresses(request);
    }
}
