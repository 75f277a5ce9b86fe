package app.address.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fills in the default-address confirmation dialog for the long-pressed row, wiring yes to set the
 * default and no to dismiss.
 */
public final class DefaultAddressDialogBuilder extends Lambda implements Function1 {
    public final AddressLongClickListener listener;
    public final int position;

    public DefaultAddressDialogBuilder(AddressLongClickListener listener, int position) {
        super(1);
        this.listener = listener;
        this.position = position;
    }

    @Override
    public Object invoke(Object o) {
        m.a.a.a_2 receiver = (m.a.a.a_2) o;
        m.a.a.d_2 builder = (m.a.a.d_2) receiver;
        builder.b("设置");
        builder.a("设置为默认地址？");
        // The positive handler keeps this builder so it can reach the list and position later.
        builder.b(android.R.string.yes, new SetDefaultAddressHandler(this));
        builder.a(android.R.string.no, DismissDialogHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
