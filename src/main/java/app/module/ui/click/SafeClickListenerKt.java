package app.module.ui.click;

import android.view.View;

import app.ui.util.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Another name of {@link ViewExtensionsKt#debounceClick(View, long, Function1, int)}.
 */
public final class SafeClickListenerKt {

    private SafeClickListenerKt() {
    }

    public static void debounceClick(View view, long debounceTime, Function1<? super View, Unit> click, int mask) {
        ViewExtensionsKt.debounceClick(view, debounceTime, click, mask);
    }
}
