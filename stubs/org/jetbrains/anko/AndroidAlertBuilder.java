// Stand-in for Anko's AndroidAlertBuilder (not served by any registry): builds and shows an
// android.app.AlertDialog; a button's handler gets the dialog, which then closes.
package org.jetbrains.anko;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AndroidAlertBuilder implements AlertBuilder<DialogInterface> {
    private final Context ctx;
    private final AlertDialog.Builder builder;

    public AndroidAlertBuilder(Context ctx) {
        this.ctx = ctx;
        builder = new AlertDialog.Builder(ctx);
    }

    @Override
    public Context getCtx() {
        return ctx;
    }

    @Override
    public void setTitle(CharSequence title) {
        builder.setTitle(title);
    }

    @Override
    public void setMessage(CharSequence message) {
        builder.setMessage(message);
    }

    @Override
    public void positiveButton(int buttonTextResource, Function1<? super DialogInterface, Unit> onClicked) {
        builder.setPositiveButton(buttonTextResource, (dialog, which) -> onClicked.invoke(dialog));
    }

    @Override
    public void negativeButton(int buttonTextResource, Function1<? super DialogInterface, Unit> onClicked) {
        builder.setNegativeButton(buttonTextResource, (dialog, which) -> onClicked.invoke(dialog));
    }

    @Override
    public AlertDialog show() {
        return builder.show();
    }
}
