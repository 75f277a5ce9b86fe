// Stand-in: Anko's top-level helpers under their obfuscated name k.a.c.g_2: a(ctx, init) = alert
// (an m.a.a.d_2 builder filled in by init), a(textView, color) = textColor, a(ctx, dp) = dip.
package k.a.c;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import m.a.a.a_2;
import m.a.a.d_2;

import org.jetbrains.anko.AnkoKt;

public final class g_2 {
    private g_2() {
    }

    public static a_2<DialogInterface> a(Context ctx, Function1<? super a_2<DialogInterface>, Unit> init) {
        d_2 builder = new d_2(ctx);
        init.invoke(builder);
        return builder;
    }

    public static void a(TextView view, int color) {
        view.setTextColor(color);
    }

    public static int a(Context ctx, float value) {
        return AnkoKt.dip(ctx, value);
    }
}
