/*
 * An RxJava Consumer that keeps the address form's save button in step with edits: on each
 * emission it enables the button only when AddAddressActivity.hasAddressChanged reports a change
 * against the held address. The address is read through a Kotlin Ref.ObjectRef on every call, so
 * if the holder's element is replaced later, the next comparison uses the new value. Action codes
 * 0 to 3 behave identically, and the emitted text itself is ignored.
 */
package unnamed;

import android.widget.Button;

import com.obveno.oilbar.R;
import com.obveno.oilbar.address.ui.AddAddressActivity;
import com.obveno.oilbar.data.domain.Address;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AddressSaveCallback<T> implements Consumer {
    public final int action;
    public final Object activity;
    public final Object address;

    @Override
    public final void accept(Object changedText) {
        Button button;
        switch (this.action) {
            case 0:
                button = (Button) ((AddAddressActivity) this.activity).findCachedView(R.id.add_address_save);
                Intrinsics.checkExpressionValueIsNotNull(button, "add_address_save");
                // The holder must be a Ref.ObjectRef whose element is an Address or null, or these
                // casts fail; the button state is recomputed from scratch on every emission.
                button.setEnabled(AddAddressActivity.hasAddressChanged((AddAddressActivity) this.activity, (Address) ((Ref.ObjectRef) this.address).element));
                return;
            case 1:
                button = (Button) ((AddAddressActivity) this.activity).findCachedView(R.id.add_address_save);
                Intrinsics.checkExpressionValueIsNotNull(button, "add_address_save");
                button.setEnabled(AddAddressActivity.hasAddressChanged((AddAddressActivity) this.activity, (Address) ((Ref.ObjectRef) this.address).element));
                return;
            case 2:
                button = (Button) ((AddAddressActivity) this.activity).findCachedView(R.id.add_address_save);
                Intrinsics.checkExpressionValueIsNotNull(button, "add_address_save");
                button.setEnabled(AddAddressActivity.hasAddressChanged((AddAddressActivity) this.activity, (Address) ((Ref.ObjectRef) this.address).element));
                return;
            case 3:
                button = (Button) ((AddAddressActivity) this.activity).findCachedView(R.id.add_address_save);
                Intrinsics.checkExpressionValueIsNotNull(button, "add_address_save");
                button.setEnabled(AddAddressActivity.hasAddressChanged((AddAddressActivity) this.activity, (Address) ((Ref.ObjectRef) this.address).element));
                return;
            default:
                // Any other action code throws a NullPointerException, because throwing null
                // raises one.
                throw null;
        }
    }

    public AddressSaveCallback(int action, Object activity, Object address) {
        this.action = action;
        this.activity = activity;
        this.address = address;
    }
}
