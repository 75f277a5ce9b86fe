/*
 * Handles the SMS code request: success starts a countdown on the view and failure shows the error
 * message. Neither branch changes the loading indicator.
 */
package app.login.impl;

import app.login.LoginView;
import app.core.client.net.ApiError;
import com.obveno.oilbar.data.DataSource;

public final class SmsCodeCallback implements DataSource.Callback<Object> {
    public final LoginPresenterImpl presenter;

    @Override
    public void onError(ApiError throwable) {
        LoginView view = presenter.view;
        if (view != null) {
            view.showError(throwable.message);
        }
    }

    @Override
    public void onSuccess(Object rsp) {
        LoginView view = presenter.view;
        if (view != null) {
            // The countdown length is fixed at 60 seconds here.
            view.showSmsCountdown(60);
        }
    }

    public SmsCodeCallback(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
