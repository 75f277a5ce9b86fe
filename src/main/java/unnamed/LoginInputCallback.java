package unnamed;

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
    public final void accept(Object obj) {
        boolean z = true;
        Object obj2;
        switch (this.action) {
            case 0:
                obj2 = obj;
                ImageView imageView = (ImageView) ((LoginActivity) this.activity).findCachedView(R.id.login_mobile_del);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "login_mobile_del");
                String valueOf = String.valueOf(obj2);
                boolean z2 = false;
                int i = valueOf.length() == 0 ? 1 : 0;
                imageView.setVisibility(i != 0 ? 8 : 0);
                TextView textView = (TextView) ((LoginActivity) this.activity).findCachedView(R.id.login_sms_send);
                Intrinsics.checkExpressionValueIsNotNull(textView, "login_sms_send");
                textView.setVisibility(ExtensionsKt.isMobile(valueOf) ? 0 : 8);
                LoginActivity loginActivity = (LoginActivity) this.activity;
                EditText editText = (EditText) loginActivity.findCachedView(R.id.login_sms_code);
                Intrinsics.checkExpressionValueIsNotNull(editText, "login_sms_code");
                CharSequence text = editText.getText();
                Intrinsics.checkExpressionValueIsNotNull(text, "login_sms_code.text");
                i = text.length() > 0 ? 1 : 0;
                if (!(i == 0 || (valueOf.length() == 0) || !ExtensionsKt.isMobile(valueOf))) {
                    z2 = z;
                }
                LoginActivity.setCounting(loginActivity, z2);
                LoginActivity loginActivity2 = (LoginActivity) this.activity;
                LoginActivity.updateLoginButton(loginActivity2, LoginActivity.isCounting(loginActivity2));
                return;
            case 1:
                obj2 = obj;
                LoginActivity loginActivity3 = (LoginActivity) this.activity;
                EditText editText2 = (EditText) loginActivity3.findCachedView(R.id.login_mobile);
                Intrinsics.checkExpressionValueIsNotNull(editText2, "login_mobile");
                CharSequence text2 = editText2.getText();
                Intrinsics.checkExpressionValueIsNotNull(text2, "login_mobile.text");
                if (text2.length() > 0 && String.valueOf(obj2).length() != 0) {
                    EditText editText3 = (EditText) ((LoginActivity) this.activity).findCachedView(R.id.login_mobile);
                    Intrinsics.checkExpressionValueIsNotNull(editText3, "login_mobile");
                    if (!ExtensionsKt.isMobile(editText3.getText().toString())) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                LoginActivity.setCounting(loginActivity3, z);
                LoginActivity loginActivity22 = (LoginActivity) this.activity;
                LoginActivity.updateLoginButton(loginActivity22, LoginActivity.isCounting(loginActivity22));
                return;
            default:
                throw null;
        }
    }

    public LoginInputCallback(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }
}
