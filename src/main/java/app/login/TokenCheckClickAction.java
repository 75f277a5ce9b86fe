/*
 * Click handler that checks for a stored token on each click, then passes the clicked view to
 * onTokenValid or calls onTokenInvalid.
 */
package app.login;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TokenCheckClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final Context context;
    public final Function1<? super View, Unit> onTokenValid;
    public final Function0<Unit> onTokenInvalid;

    @Override
    public Unit invoke(View it) {
        // The token is read at click time, so logging in or clearing it changes the branch without
        // re-wiring the listener.
        if (LoginNavigator.instance.hasToken(context)) {
            onTokenValid.invoke(it);
        } else {
            onTokenInvalid.invoke();
        }
        return Unit.INSTANCE;
    }

    public TokenCheckClickAction(Context context, Function1<? super View, Unit> onTokenValid, Function0<Unit> onTokenInvalid) {
        // Arity 1 matches the single View argument of invoke.
        super(1);
        this.context = context;
        this.onTokenValid = onTokenValid;
        this.onTokenInvalid = onTokenInvalid;
    }
}
