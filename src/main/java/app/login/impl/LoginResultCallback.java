/*
 * Handles the login request result: either outcome first hides loading, then reports the error
 * message or the LoginResponse.
 */
package app.login.impl;

import app.login.LoginView;
import app.core.client.net.ApiError;
import com.obveno.oilbar.data.DataSource;
import com.obveno.oilbar.data.domain.LoginResponse;

public final class LoginResultCallback implements DataSource.Callback {
    public final LoginPresenterImpl presenter;

    @Override
    public void onError(ApiError throwable) {
        // The view is read from the presenter again before each call, and each call is skipped
        // while no view is attached.
        LoginView view = presenter.view;
        if (view != null) {
            view.showLoading(false);
        }
        LoginView errorView = presenter.view;
        if (errorView != null) {
            errorView.showError(throwable.message);
        }
    }

    @Override
    public void onSuccess(Object rsp) {
        // Throws ClassCastException unless the reply is a LoginResponse; a null reply is passed on
        // as null.
        LoginResponse response = (LoginResponse) rsp;
        LoginView view = presenter.view;
        if (view != null) {
            view.showLoading(false);
        }
        LoginView resultView = presenter.view;
        if (resultView != null) {
            resultView.onLoginSuccess(response);
        }
    }

    public LoginResultCallback(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
