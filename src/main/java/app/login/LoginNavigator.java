/*
 * Gates actions behind a login token kept in the "token" preference, and opens the login screen.
 * getToken reads the token, hasToken counts any non-empty value as logged in, and clearToken
 * writes the empty string back so that hasToken turns false. setDebouncedClick wires a listener
 * that picks, on each click, between the caller's block and navigateToLogin. navigateToLogin
 * starts LoginActivity with request code 10000, and finishWithResultOk ends that activity with
 * result code 10001.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.data.net.PreferenceDelegate;
import app.ui.util.ViewExtensionsKt;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obveno.oilbar.login.ui.LoginActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.anko.internals.AnkoInternals;

public final class LoginNavigator {
    // References to the "token" preference read in getToken and written in clearToken
    public static final KProperty[] delegatedProperties;
    public static final LoginNavigator instance;

    static {
        KProperty[] properties = new KProperty[2];
        MutablePropertyReference0Impl readReference = new MutablePropertyReference0Impl(Reflection.getOrCreateKotlinClass(LoginNavigator.class), "token", "<v#0>");
        Reflection.mutableProperty0(readReference);
        properties[0] = readReference;
        MutablePropertyReference0Impl writeReference = new MutablePropertyReference0Impl(Reflection.getOrCreateKotlinClass(LoginNavigator.class), "token", "<v#1>");
        Reflection.mutableProperty0(writeReference);
        properties[1] = writeReference;
        delegatedProperties = properties;
        // instance has to be set here, because INSTANCE and Companion are declared below this
        // block and are initialised after it in textual order; set any later, they would copy
        // null.
        instance = new LoginNavigator();
    }

    // The same object under the Kotlin names (object INSTANCE, Companion) that callers use.
    public static final LoginNavigator INSTANCE = instance, Companion = instance;

    // Runs block on click when a token is stored, otherwise opens the login screen
    public final void setDebouncedClick(Fragment fragment, View item, Function1<? super View, Unit> block) {
        // requireActivity throws if the fragment is not attached, so wire the click only while it
        // is attached; the activity becomes the Context for each later token lookup.
        FragmentActivity activity = fragment.requireActivity();
        ViewClickAction onTokenValid = new ViewClickAction(block);
        OpenLoginAction onTokenInvalid = new OpenLoginAction(fragment);
        ViewExtensionsKt.setClickListener(item, 0L, new TokenCheckClickAction(activity, onTokenValid, onTokenInvalid), 1);
    }

    public final boolean hasToken(Context ctx) {
        // An empty token, which is what clearToken stores, gives length 0 and so false.
        return getToken(ctx).length() > 0;
    }

    public final void navigateToLogin(Fragment fragment) {
        Pair[] params = new Pair[0];
        FragmentActivity activity = fragment.requireActivity();
        // The fragment receives the login outcome in its onActivityResult under request code
        // 10000; the empty params array adds no extras.
        fragment.startActivityForResult(AnkoInternals.createIntent(activity, LoginActivity.class, params), 10000);
    }

    public final void finishWithResultOk(Activity activity) {
        // The result must be set before finish so that the starter receives 10001.
        activity.setResult(10001);
        activity.finish();
    }

    public final void clearToken(Context ctx) {
        // Writing "" instead of removing the key still makes hasToken false, because the length
        // check sees 0.
        new PreferenceDelegate<String>(ctx, "token", "").setValue(null, delegatedProperties[1], "");
    }

    public final String getToken(Context ctx) {
        return new PreferenceDelegate<String>(ctx, "token", "").getValue(null, delegatedProperties[0]);
    }
}
