/*
 * An RxJava Consumer on the login screen's text changes that recomputes whether the form is
 * complete and updates the login button. Action 0 handles the mobile field: it shows the clear
 * icon while text exists, shows the SMS-send button only for a number ExtensionsKt.isMobile
 * accepts, and marks input complete when that number is valid and the SMS code is non-empty.
 * Action 1 handles the SMS code: the emitted value is the code, and the mobile is read back from
 * its field. Both cases store the flag on LoginActivity and then read it back to drive the button.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.ext.ExtensionsKt;
import com.obveno.oilbar.R;
import com.obveno.oilbar.login.ui.LoginActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LoginInputCallback<T> implements Consumer {
    public final int action;
    public final Object activity;

    @Override
    public final void accept(Object changedText) {
        // Starts true because action 1 only clears it when a check fails; action 0 keeps its own
        // flag instead.
        boolean complete = true;
        switch (this.action) {
            case 0:
                ImageView mobileDel = (ImageView) ((LoginActivity) this.activity).findViewCached(R.id.login_mobile_del);
                Intrinsics.checkExpressionValueIsNotNull(mobileDel, "login_mobile_del");
                // String.valueOf turns a null emission into the text "null", which counts as
                // non-empty here.
                String mobile = String.valueOf(changedText);
                boolean inputComplete = false;
                boolean mobileEmpty = mobile.length() == 0;
                mobileDel.setVisibility(mobileEmpty ? View.GONE : View.VISIBLE);
                TextView smsSend = (TextView) ((LoginActivity) this.activity).findViewCached(R.id.login_sms_send);
                Intrinsics.checkExpressionValueIsNotNull(smsSend, "login_sms_send");
                smsSend.setVisibility(ExtensionsKt.isMobile(mobile) ? View.VISIBLE : View.GONE);
                LoginActivity loginActivity = (LoginActivity) this.activity;
                EditText smsCodeField = (EditText) loginActivity.findViewCached(R.id.login_sms_code);
                Intrinsics.checkExpressionValueIsNotNull(smsCodeField, "login_sms_code");
                CharSequence smsCode = smsCodeField.getText();
                Intrinsics.checkExpressionValueIsNotNull(smsCode, "login_sms_code.text");
                boolean smsCodeFilled = smsCode.length() > 0;
                // The double negation means complete only when the code is filled, the mobile is
                // non-empty and isMobile accepts it; for example, code "1234" with a mobile that
                // isMobile rejects leaves the flag false.
                if (!(!smsCodeFilled || (mobile.length() == 0) || !ExtensionsKt.isMobile(mobile))) {
                    inputComplete = true;
                }
                LoginActivity.setInputComplete(loginActivity, inputComplete);
                // The button is driven by the value read back from the activity, so it always
                // matches what was just stored.
                LoginActivity.updateLoginButton(loginActivity, LoginActivity.isInputComplete(loginActivity));
                return;
            case 1:
                LoginActivity loginScreen = (LoginActivity) this.activity;
                EditText mobileField = (EditText) loginScreen.findViewCached(R.id.login_mobile);
                Intrinsics.checkExpressionValueIsNotNull(mobileField, "login_mobile");
                CharSequence mobileText = mobileField.getText();
                Intrinsics.checkExpressionValueIsNotNull(mobileText, "login_mobile.text");
                // The checks run in this order: a non-empty mobile, a non-empty emitted code, then
                // isMobile on the mobile field's text. Any failure clears the flag.
                if (mobileText.length() > 0 && String.valueOf(changedText).length() != 0) {
                    EditText mobileInput = (EditText) ((LoginActivity) this.activity).findViewCached(R.id.login_mobile);
                    Intrinsics.checkExpressionValueIsNotNull(mobileInput, "login_mobile");
                    if (!ExtensionsKt.isMobile(mobileInput.getText().toString())) {
                        complete = false;
                    }
                } else {
                    complete = false;
                }
                LoginActivity.setInputComplete(loginScreen, complete);
                LoginActivity.updateLoginButton(loginScreen, LoginActivity.isInputComplete(loginScreen));
                return;
            default:
                // Any other action code throws a NullPointerException.
                throw null;
        }
    }

    public LoginInputCallback(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }
}
