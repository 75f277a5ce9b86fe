/*
 * An ObservableProperty holding an Address, seeded with the constructor's value and keeping the
 * activity it was created for.
 */
package app.prirerio.listener;

import com.obveno.oilbar.data.domain.Address;
import com.obveno.oilbar.prirerio.ui.PrireRioReceiveActivity;

import kotlin.properties.ObservableProperty;

/**
 * Observable holder of the receive address.
 */
public final class ReceiveAddressRequest extends ObservableProperty<Address> {

    public final PrireRioReceiveActivity activity;

    public ReceiveAddressRequest(Object source, Object value, PrireRioReceiveActivity activity) {
        // The cast is unchecked, so a non-null value that is not an Address throws
        // ClassCastException here.
        super((Address) value);
        this.activity = activity;
    }

}
