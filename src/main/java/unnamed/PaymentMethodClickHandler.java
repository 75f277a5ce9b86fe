/*
 * Handles the clicks of PaymentMethodActivity, and the mode given at construction picks the
 * action. Mode 0 finishes the activity. Modes 1 and 2 store a pay type on the activity and switch
 * which of two check marks is visible. Mode 3 checks two runtime permissions and then sends
 * PayPresenterImpl.pay a PayRequest built from the login token, the activity's order id and the
 * pay type that mode 1 or 2 last stored. Any other mode throws a NullPointerException.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.base.presenter.Presenter;
import app.login.LoginNavigator;
import app.order.presenter.PayPresenterImpl;
import com.obveno.oilbar.R;
import com.obveno.oilbar.data.domain.PayRequest;
import com.obveno.oilbar.order.ui.PaymentMethodActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentMethodClickHandler extends Lambda implements Function1 {
    // 0 closes the screen, 1 picks WeChat, 2 picks Alipay, 3 pays
    public final int mode;
    /**
     * Held as Object and cast to PaymentMethodActivity on each use.
     */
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
                // Only the chosen method's check mark shows.
                PaymentMethodActivity.setPayType((PaymentMethodActivity) this.activity, "wechat");
                ImageView aliCheck = (ImageView) ((PaymentMethodActivity) this.activity).findCachedViewById(R.id.pay_method_ali_check);
                Intrinsics.checkExpressionValueIsNotNull(aliCheck, "pay_method_ali_check");
                aliCheck.setVisibility(View.GONE);
                ImageView wechatCheck = (ImageView) ((PaymentMethodActivity) this.activity).findCachedViewById(R.id.pay_method_wechat_check);
                Intrinsics.checkExpressionValueIsNotNull(wechatCheck, "pay_method_wechat_check");
                wechatCheck.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            } else if (mode == 2) {
                View view = (View) clicked;
                if (view == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                // Mirrors mode 1, with the stored type and the two check marks set the other way
                // round.
                PaymentMethodActivity.setPayType((PaymentMethodActivity) this.activity, "alipay");
                ImageView aliCheck = (ImageView) ((PaymentMethodActivity) this.activity).findCachedViewById(R.id.pay_method_ali_check);
                Intrinsics.checkExpressionValueIsNotNull(aliCheck, "pay_method_ali_check");
                aliCheck.setVisibility(View.VISIBLE);
                ImageView wechatCheck = (ImageView) ((PaymentMethodActivity) this.activity).findCachedViewById(R.id.pay_method_wechat_check);
                Intrinsics.checkExpressionValueIsNotNull(wechatCheck, "pay_method_wechat_check");
                wechatCheck.setVisibility(View.GONE);
                return Unit.INSTANCE;
            } else if (mode == 3) {
                View view = (View) clicked;
                if (view != null) {
                    // Payment goes ahead only when both permissions are granted; if either one is
                    // missing, no payment is made on this click.
                    if (ContextCompat.checkSelfPermission((PaymentMethodActivity) this.activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission((PaymentMethodActivity) this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Presenter presenter = ((PaymentMethodActivity) this.activity).getPresenter();
                        // The pay type is read when the click happens; if neither mode 1 nor mode
                        // 2 ran, it is whatever value the activity started with.
                        PayRequest payRequest = new PayRequest(LoginNavigator.INSTANCE.getToken((PaymentMethodActivity) this.activity), ((PaymentMethodActivity) this.activity).getOrderId(), PaymentMethodActivity.getPayType((PaymentMethodActivity) this.activity));
                        ((PayPresenterImpl) presenter).pay(payRequest);
                    } else {
                        // Both permissions are asked for together, even if one is already granted,
                        // and the user's answer reaches the activity's onRequestPermissionsResult
                        // with request code 10000.
                        ActivityCompat.requestPermissions((PaymentMethodActivity) this.activity, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10000);
                    }
                    // Unit is returned whether the payment was sent or the permissions were asked
                    // for.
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
                ((PaymentMethodActivity) this.activity).finish();
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }

    /**
     * super(1) sets the Lambda arity to one, for the single clicked view.
     */
    public PaymentMethodClickHandler(int mode, Object activity) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }
}
