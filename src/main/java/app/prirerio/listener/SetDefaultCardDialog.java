package app.prirerio.listener;

import m.a.a.a_2;
import m.a.a.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the dialog asking whether the long-clicked card becomes the default one.
 */
public final class SetDefaultCardDialog extends Lambda<Unit> implements Function1<a_2, Unit> {

    public final CardLongClickListener owner;
    public final int position;

    public SetDefaultCardDialog(CardLongClickListener owner, int position) {
        super(1);
        this.owner = owner;
        this.position = position;
    }

    /**
     * Sets title, message, and yes/no buttons; yes makes the card the default, no only dismisses.
     */
    @Override
    public Unit invoke(a_2 receiver) {
        if (receiver != null) {
            // The receiver is cast to d_2, so only that builder type is accepted.
            d_2 alert = (d_2) receiver;
            alert.b("设置");
            alert.a("设置为默认油卡？");
            alert.b(android.R.string.yes, new SetDefaultCardConfirm(this));
            alert.a(android.R.string.no, DismissDialogAction.INSTANCE);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
