/*
 * Callbacks through which the login presenter's result handlers show the SMS countdown, loading
 * state, errors and a successful login.
 */
package app.login;

import app.base.presenter.LoadingView;
import com.obveno.oilbar.data.domain.LoginResponse;

public interface LoginView extends LoadingView {
    void showSmsCountdown(int seconds);

    void onLoginSuccess(LoginResponse response);

    void showLoading(boolean loading);

    void showError(String msg);
}
