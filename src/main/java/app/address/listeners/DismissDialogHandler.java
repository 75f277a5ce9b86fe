/*
 * A stateless button callback that dismisses the dialog it receives. Because it holds no state,
 * the single INSTANCE is shared by every dialog that uses it.
 */
package app.address.listeners;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogHandler extends Lambda implements Function1 {
    public static final DismissDialogHandler INSTANCE = new DismissDialogHandler();

    public DismissDialogHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        DialogInterface dialog = (DialogInterface) o;
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
