/*
 * Handles the clicks of LoginActivity, and the mode given at construction picks the action. Mode 0
 * empties the mobile field. Mode 1 reads the mobile number and asks the LoginPresenterImpl's data
 * source manager to send an SMS code. Mode 2 reads the mobile number and the code, turns on the
 * login view's loading state and sends a login request. Results go to SmsCodeCallback or
 * LoginResultCallback, each wrapping the same presenter, and any other mode throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import app.base.presenter.Presenter;
import app.login.LoginView;
import app.login.impl.LoginPresenterImpl;
import app.login.impl.LoginResultCallback;
import app.login.impl.SmsCodeCallback;
import com.obveno.oilbar.R;
import com.obveno.oilbar.data.domain.LoginRequest;
import com.obveno.oilbar.data.domain.SmsRequest;
import com.obveno.oilbar.login.ui.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginClickHandler extends Lambda implements Function1 {
    // 0 clears the mobile field, 1 requests an SMS code, 2 logs in
    public final int mode;
    public final Object activity;

    @Override
    public final Object invoke(Object clicked) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode == 1) {
                View view = (View) clicked;
                if (view == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                Presenter presenter = ((LoginActivity) activity).getPresenter();
                EditText mobileField = (EditText) ((LoginActivity) activity).findViewCached(R.id.login_mobile);
                Intrinsics.checkExpressionValueIsNotNull(mobileField, "login_mobile");
                // The text is read as typed and untrimmed, so an empty field still sends a request
                // with an empty mobile.
                String mobile = mobileField.getText().toString();
                // Only the mobile is passed; the event is the request's default value, as Java
                // can't leave a Kotlin argument out.
                SmsRequest smsRequest = new SmsRequest(mobile, "mobilelogin");
                // Unlike login, the SMS request is sent without switching on any loading state.
                LoginPresenterImpl loginPresenterImpl = (LoginPresenterImpl) presenter;
                loginPresenterImpl.dataSourceManager.sms(smsRequest, new SmsCodeCallback(loginPresenterImpl));
                return Unit.INSTANCE;
            } else if (mode == 2) {
                View view = (View) clicked;
                if (view != null) {
                    Presenter presenter = ((LoginActivity) activity).getPresenter();
                    EditText mobileField = (EditText) ((LoginActivity) activity).findViewCached(R.id.login_mobile);
                    Intrinsics.checkExpressionValueIsNotNull(mobileField, "login_mobile");
                    String mobile = mobileField.getText().toString();
                    EditText smsCodeField = (EditText) ((LoginActivity) activity).findViewCached(R.id.login_sms_code);
                    Intrinsics.checkExpressionValueIsNotNull(smsCodeField, "login_sms_code");
                    String smsCode = smsCodeField.getText().toString();
                    // The third argument is a fixed literal that is passed unchanged with every
                    // login request.
                    LoginRequest loginRequest = new LoginRequest(mobile, smsCode, "0549245001557559995avZ6xp");
                    LoginPresenterImpl loginPresenterImpl = (LoginPresenterImpl) presenter;
                    // The presenter's view may be null; in that case no loading state is shown,
                    // but the login is still sent.
                    LoginView loginView = loginPresenterImpl.view;
                    if (loginView != null) {
                        loginView.showLoading(true);
                    }
                    loginPresenterImpl.dataSourceManager.login(loginRequest, new LoginResultCallback(loginPresenterImpl));
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            } else {
                throw null;
            }
        } else {
            View view = (View) clicked;
            if (view != null) {
                ((EditText) ((LoginActivity) activity).findViewCached(R.id.login_mobile)).setText("");
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }

    /**
     * super(1) gives the Kotlin Lambda base an arity of one, matching Function1's single clicked
     * view.
     */
    public LoginClickHandler(int mode, Object activity) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }
}
