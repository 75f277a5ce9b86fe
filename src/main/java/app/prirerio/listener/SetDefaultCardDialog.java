/*
 * Fills an Anko alert for one card position with a title and a question, a yes button bound to
 * SetDefaultCardConfirm, and a no button that only dismisses. The confirm action is given this
 * object, so it can reach the listener, its card list and the position.
 */
package app.prirerio.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.AlertBuilder;

/**
 * Builds the dialog asking whether the long-clicked card becomes the default one.
 */
public final class SetDefaultCardDialog extends Lambda<Unit> implements Function1<AlertBuilder, Unit> {

    public final CardLongClickListener owner;
    /**
     * Index into the owner's card list, captured when the row was long-clicked.
     */
    public final int position;

    public SetDefaultCardDialog(CardLongClickListener owner, int position) {
        super(1);
        this.owner = owner;
        this.position = position;
    }

    @Override
    public Unit invoke(AlertBuilder receiver) {
        if (receiver != null) {
            receiver.setTitle("设置");
            receiver.setMessage("设置为默认油卡？");
            receiver.positiveButton(android.R.string.yes, new SetDefaultCardConfirm(this));
            receiver.negativeButton(android.R.string.no, DismissDialogAction.INSTANCE);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
