/*
 * Lets the user pay for an order. onCreate reads the order id and two amounts from the intent,
 * shows the amounts, registers debounced clicks for back, the two method rows and the pay button,
 * and attaches the presenter. payType starts as "alipay" and can be changed through setPayType.
 * When permission request 10000 comes back fully granted, a PayRequest built from the token,
 * orderId and payType goes to the presenter; showPayResult then runs a PayRunnable on a new
 * thread.
 */
package com.obveno.oilbar.order.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import app.ui.util.ViewExtensionsKt;
import app.base.PresenterActivity;
import app.login.LoginNavigator;
import app.order.contract.PayPresenter;
import app.order.contract.PayView;
import app.order.presenter.PayPresenterImpl;
import app.order.ui.PayRunnable;
import app.order.ui.PaymentHandler;
import app.client.core.util.StatusBarUtils;

import com.obveno.oilbar.R;
import com.obveno.oilbar.data.domain.PayRequest;
import com.obveno.oilbar.data.domain.PayResponse;

import java.util.HashMap;

import unnamed.PaymentMethodClickHandler;

/**
 * 支付方式
 *
 */
public final class PaymentMethodActivity extends PresenterActivity<PayView, PayPresenter> implements PayView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payment_method);
        StatusBarUtils.setLightStatus(this, Color.WHITE);

        // Each PaymentMethodClickHandler gets this activity and its own code: 0 for back, 1 and 2
        // for the two method rows, 3 for the pay button.
        ViewExtensionsKt.debounceClick((ImageView) findCachedViewById(R.id.title_back), 0L, new PaymentMethodClickHandler(0, this), 1);

        ((TextView) findCachedViewById(R.id.title_label)).setText("支付");

        ViewExtensionsKt.debounceClick((LinearLayout) findCachedViewById(R.id.pay_method_wechat), 0L, new PaymentMethodClickHandler(1, this), 1);
        ViewExtensionsKt.debounceClick((LinearLayout) findCachedViewById(R.id.pay_method_ali), 0L, new PaymentMethodClickHandler(2, this), 1);

        // Replaces the "" default; becomes null if the intent has no "orderId" extra.
        this.orderId = getIntent().getStringExtra("orderId");

        // Both amounts are used only for display and are shown as passed in, with no parsing.
        String money = getIntent().getStringExtra("money");
        String cheapMoney = getIntent().getStringExtra("cheapMoney");

        ((TextView) findCachedViewById(R.id.pay_money)).setText("应付￥" + money);
        ((TextView) findCachedViewById(R.id.cheap_money)).setText("省" + cheapMoney);

        // This activity is the PayView that receives showPayResult, showError and setLoading.
        getPresenter().attachView(this);
        ViewExtensionsKt.debounceClick((Button) findCachedViewById(R.id.pay), 0L, new PaymentMethodClickHandler(3, this), 1);
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPayResult(PayResponse result) {
        // A new thread is started on each call, so the work of PayRunnable, which gets this
        // activity and the response, runs off the UI thread.
        PayRunnable payRunnable = new PayRunnable(this, result);

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void setLoading(boolean enable) {
        Window window = getWindow();
        View decorView = window.getDecorView();
        // The loading overlay goes into the android.R.id.content container of the decor view, and
        // this class's name is passed along with the enable flag.
        ViewGroup content = (ViewGroup) decorView.findViewById(android.R.id.content);
        ViewExtensionsKt.toggleLoadingView(content, this, PaymentMethodActivity.class.getName(), enable);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 10000 is handled, with two results in the order phone state then
        // storage; an interrupted request delivers none and is dropped.
        if (requestCode == 10000 && grantResults.length >= 2) {
            // Payment continues only when both permissions are granted.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                PayPresenter presenter = getPresenter();
                // payType is "alipay" unless setPayType changed it, and orderId is the value read
                // in onCreate; the cast requires the presenter to be a PayPresenterImpl.
                PayRequest payRequest = new PayRequest(LoginNavigator.Companion.getToken(this), orderId, payType);
                ((PayPresenterImpl) presenter).pay(payRequest);
            } else {
                // The phone state rationale is checked first, then storage; when neither rationale
                // applies, for example after the user chose not to be asked again, msg stays null
                // and no toast appears.
                String msg = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE) ? "该操作需要读取手机状态权限" : ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ? "该操作需要写权限" : null;
                if (msg != null) {
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Looks up a view by id, caching the result.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Exposes the order id read in onCreate, or "" before that.
     */
    public final String getOrderId() {
        return orderId;
    }

    /**
     * Created lazily by findCachedViewById and keyed by view id.
     */
    public HashMap<Integer, View> viewCache;

    public String orderId = "";

    /**
     * Default payment type, used as is unless setPayType changes it before the pay request is
     * built.
     */
    public String payType = "alipay";

    /**
     * Fixed at 1 and read from outside only through getPayMethodId.
     */
    public final int payMethodId = 1;

    /**
     * Built along with the activity, so it exists before onCreate and is shared through
     * getPayHandler.
     */
    public final PaymentHandler payHandler = new PaymentHandler(this);

    public static int getPayMethodId(PaymentMethodActivity activity) {
        return activity.payMethodId;
    }

    public static PaymentHandler getPayHandler(PaymentMethodActivity activity) {
        return activity.payHandler;
    }

    public static String getPayType(PaymentMethodActivity activity) {
        return activity.payType;
    }

    /**
     * Writes straight to the field; the next PayRequest built after the permission result uses the
     * new value.
     */
    public static void setPayType(PaymentMethodActivity activity, String payType) {
        activity.payType = payType;
    }
}
