// Stand-in: Anko's AndroidAlertBuilder under its obfuscated name m.a.a.d_2 (hands on to
// org.jetbrains.anko.AndroidAlertBuilder): field b = ctx, b(text) = title, a(text) = message,
// b(res, fn) = positiveButton, a(res, fn) = negativeButton, a() = show.
package m.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AndroidAlertBuilder;

public class d_2 extends AndroidAlertBuilder implements a_2<DialogInterface> {
    public final Context b;

    public d_2(Context ctx) {
        super(ctx);
        this.b = ctx;
    }

    public void b(CharSequence title) {
        setTitle(title);
    }

    public void a(CharSequence message) {
        setMessage(message);
    }

    public void b(int buttonTextResource, Function1<? super DialogInterface, Unit> onClicked) {
        positiveButton(buttonTextResource, onClicked);
    }

    public void a(int buttonTextResource, Function1<? super DialogInterface, Unit> onClicked) {
        negativeButton(buttonTextResource, onClicked);
    }

    public AlertDialog a() {
        return show();
    }
}
