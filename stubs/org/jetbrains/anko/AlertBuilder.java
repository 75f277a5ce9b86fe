// Stand-in for Anko's AlertBuilder (org.jetbrains.anko, not served by any registry): the dialog
// builder the code fills in (title, message, yes/no buttons) and shows, and the context it was
// made with.
package org.jetbrains.anko;

import android.content.Context;
import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AlertBuilder<D extends DialogInterface> {
    Context getCtx();

    void setTitle(CharSequence title);

    void setMessage(CharSequence message);

    void positiveButton(int buttonTextResource, Function1<? super DialogInterface, Unit> onClicked);

    void negativeButton(int buttonTextResource, Function1<? super DialogInterface, Unit> onClicked);

    D show();
}
