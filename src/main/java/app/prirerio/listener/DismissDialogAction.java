/*
 * A stateless dialog callback that dismisses whatever dialog it is handed; the shared INSTANCE is
 * the negative button action of each set-default dialog.
 */
package app.prirerio.listener;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Negative action of the set-default dialog: just dismisses it.
 */
public final class DismissDialogAction extends Lambda<Unit> implements Function1<DialogInterface, Unit> {

    /**
     * The class has no fields, so this single instance can be reused by every dialog.
     */
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public final Unit invoke(DialogInterface dialogInterface) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
            return Unit.INSTANCE;
        }
        // A null dialog fails the Kotlin parameter check and throws.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
