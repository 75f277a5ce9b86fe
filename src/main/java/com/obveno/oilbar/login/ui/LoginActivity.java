/*
 * Sign-in screen where the user enters a phone number and an SMS code. On start it fills the saved
 * number back into the field, hooks text-change callbacks that track whether input is complete and
 * toggle the login button, and sets debounced taps for clearing the number, sending a code and
 * logging in. The presenter reports back through onLoginSuccess, showSmsCountdown, showLoading and
 * showError. On success the typed number, token and expiry (seconds turned into milliseconds) are
 * saved through preference delegates, avatar and nickname are stored, and the screen finishes with
 * an OK result. The SMS countdown uses a shared singleton timer that ticks once a second.
 */
package com.obveno.oilbar.login.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.base.PresenterActivity;
import app.data.net.PreferenceDelegate;
import app.login.LoginNavigator;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.login.ui.SmsSendButtonUpdater;
import app.ui.util.ViewExtensionsKt;
import app.util.CountdownTask;
import app.user.DeviceInfoProvider;
import app.util.SmsCountdown;

import statusbar.StatusBarTint;
import app.util.text.EditTextUtils;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.obveno.oilbar.R;
import com.obveno.oilbar.data.domain.LoginResponse;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;
import java.util.Timer;

import unnamed.LoginClickHandler;
import unnamed.LoginInputCallback;

/**
 * 输入手机号 - 输入验证码 - 确定
 * <p>
 * 请求出错，在本页面显示错误信息
 */
public final class LoginActivity extends PresenterActivity<LoginView, LoginPresenter>
        implements LoginView {

    // property metadata passed to the preference delegates: mobile, token, expire
    public static final KProperty[] properties;

    static {
        // The order matters: index 0 is mobile, 1 is token and 2 is expire. Every getValue and
        // setValue call below picks the property by that index.
        KProperty[] delegated = new KProperty[3];
        PropertyReference1Impl mobileRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginActivity.class), "mobile", "getMobile()Ljava/lang/String;");
        Reflection.property1(mobileRef);
        delegated[0] = mobileRef;
        PropertyReference1Impl tokenRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginActivity.class), "token", "getToken()Ljava/lang/String;");
        Reflection.property1(tokenRef);
        delegated[1] = tokenRef;
        // The getter signature ends in J (long), matching the expire delegate's 0L default.
        PropertyReference1Impl expireRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginActivity.class), "expire", "getExpire()J");
        Reflection.property1(expireRef);
        delegated[2] = expireRef;
        properties = delegated;
    }


    /**
     * Preference-backed values keyed "mobile", "token" and "expire", with defaults "", "" and 0L.
     */
    public final PreferenceDelegate mobile =
            new PreferenceDelegate<>(this, "mobile", "");


    public final PreferenceDelegate token =
            new PreferenceDelegate<>(this, "token", "");


    public final PreferenceDelegate expire = new PreferenceDelegate<>(this,
            "expire", 0L);
    /**
     * Written by the input callbacks through setInputComplete and read back through
     * isInputComplete.
     */
    public boolean inputComplete;


    public HashMap viewCache;

    /**
     * Lookups that return null are stored but retried on the next call, because null counts as a
     * miss.
     */
    public View findViewCached(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(resId);
        if (view == null) {
            view = findViewById(resId);
            viewCache.put(resId, view);
        }
        return view;
    }

    // The same view cache under the name SmsSendButtonUpdater calls.
    public View findCachedViewById(int resId) {
        return findViewCached(resId);
    }

    public void showInfo(String info) {
        Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        // The layout flags let content draw behind the status bar, which is then tinted white.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        StatusBarTint.setColor(this, Color.WHITE, 0);
        ((LoginPresenter) getPresenter()).attachView(this);
        // A saved number is restored only when it is non-empty. With the "" default the field
        // stays blank.
        if (((String) mobile.getValue(this, properties[0])).length() > 0) {
            ((EditText) findViewCached(R.id.login_mobile)).setText((String) mobile.getValue(this, properties[0]));
        }

        // The same callback class gets index 0 for the mobile field and 1 for the SMS code field.
        RxTextView.textChanges((EditText) findViewCached(R.id.login_mobile)).subscribe(new LoginInputCallback(0, this));
        RxTextView.textChanges((EditText) findViewCached(R.id.login_sms_code)).subscribe(new LoginInputCallback(1, this));

        // One handler class with indexes 0, 1 and 2 for the clear icon, the send-code text and the
        // login button.
        ViewExtensionsKt.debounceClick((ImageView) findViewCached(R.id.login_mobile_del), 0L, new LoginClickHandler(0, this), 1);
        ViewExtensionsKt.debounceClick((TextView) findViewCached(R.id.login_sms_send), 0L, new LoginClickHandler(1, this), 1);
        ViewExtensionsKt.debounceClick((Button) findViewCached(R.id.login), 0L, new LoginClickHandler(2, this), 1);
    }

    /**
     * Static hooks for outside classes to reach the instance field and the login button.
     */
    public static final void setInputComplete(LoginActivity activity, boolean inputComplete) {
        activity.inputComplete = inputComplete;
    }

    public static final boolean isInputComplete(LoginActivity activity) {
        return activity.inputComplete;
    }

    public static final void updateLoginButton(LoginActivity activity, boolean enabled) {
        activity.setLoginEnabled(enabled);
    }

    @Override
    public void onLoginSuccess(LoginResponse result) {

        // The saved number comes from the text field, not from the response.
        String mobileVal = EditTextUtils.checkNotNullAndGetText((EditText) findViewCached(R.id.login_mobile), "login_mobile");
        mobile.setValue(this, properties[0], mobileVal);
        // A missing token is saved as "", the same as the delegate default.
        token.setValue(this, properties[1], result != null && result.getToken() != null ? result.getToken() :
                "" );
        long expireTime = 0L;
        if(result !=null){
            CharSequence expireText = result.getExpiretime();
            // A null or empty expiretime skips the save, and any parse exception is caught
            // silently. In both cases the stored expire keeps its old value. For example, "3600"
            // becomes 3600000.
            if(!(expireText==null||expireText.length()==0) ){
                try{
                expireTime= (result.getExpiretime() != null ? Long.
                        parseLong(result.getExpiretime()) : null ) * 1000;
                expire.setValue(this, properties[2], expireTime);

                }catch (Exception e){
                }
            }

        }

        // Avatar and nickname are stored as "" when the response or the field is missing.
        DeviceInfoProvider.INSTANCE.setAvatar(this, result != null && result.getAvatar() != null ? result.
                getAvatar() : "" );

        DeviceInfoProvider.INSTANCE.setNickname(this, result != null && result.getNickname() != null ? result.
                getNickname() : "" );

        LoginNavigator.Companion.finishWithResultOk(this);
    }





    @Override
    public void showLoading(boolean loading) {
        // Toggles a loading overlay tagged "login" on the window's content view.
        ViewGroup content = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        ViewExtensionsKt.toggleLoadingView(content, this, "login", loading);
    }

    @Override
    public void showSmsCountdown(int sec) {
        // A count below 0 means no countdown is running: the count is set to sec and the
        // singleton's existing timer is used. If that timer is null, nothing is scheduled.
        // Otherwise the running timer is cancelled and replaced, and the count is left unchanged.
        SmsCountdown countdown = SmsCountdown.getInstance();
        SmsSendButtonUpdater updater = new SmsSendButtonUpdater(this);
        if (countdown.count < 0) {
            countdown.count = sec;
        } else {
            Timer runningTimer = countdown.timer;
            if (runningTimer != null) {
                runningTimer.cancel();
            }
            countdown.timer = null;
            countdown.timer = new Timer();
        }
        Timer timer = countdown.timer;
        if (timer != null) {
            // The first tick runs at once, then every 1000 ms, updating the send button through
            // the updater.
            timer.schedule(new CountdownTask(countdown, updater), 0L, 1000L);
        }
    }

    @Override
    public void showError(String msg) {
        // Errors are shown as a short toast.
        showInfo(msg);
    }

    @Override
    public void setLoading(boolean loading) {
        // Same loading overlay as showLoading.
        showLoading(loading);
    }

    public final void setLoginEnabled(boolean enable) {
        ((Button) findViewCached(R.id.login)).setEnabled(enable);
    }

}
