/*
 * Anko alert-builder lambda for the long-press dialog. It sets a title and a message asking
 * whether to make the address the default. It wires the yes button to SetDefaultAddressHandler and
 * the no button to the shared dismiss handler.
 */
package app.address.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.AlertBuilder;

public final class DefaultAddressDialogBuilder extends Lambda implements Function1 {
    public final AddressLongClickListener listener;
    /**
     * The row position captured at long-press time. The yes handler reads it back through this
     * object to find the address.
     */
    public final int position;

    public DefaultAddressDialogBuilder(AddressLongClickListener listener, int position) {
        super(1);
        this.listener = listener;
        this.position = position;
    }

    @Override
    public Object invoke(Object o) {
        AlertBuilder builder = (AlertBuilder) o;
        builder.setTitle("设置");
        builder.setMessage("设置为默认地址？");
        builder.positiveButton(android.R.string.yes, new SetDefaultAddressHandler(this));
        builder.negativeButton(android.R.string.no, DismissDialogHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
