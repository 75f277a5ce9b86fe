/*
 * A no-argument function that sends the given fragment to the login screen via navigateToLogin;
 * setDebouncedClick uses it when no token is stored.
 */
package app.login;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenLoginAction extends Lambda<Unit> implements Function0<Unit> {
    public final Fragment fragment;

    @Override
    public Unit invoke() {
        LoginNavigator.instance.navigateToLogin(fragment);
        return Unit.INSTANCE;
    }

    public OpenLoginAction(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
