/*
 * A one-argument Kotlin function used as the edit button's click callback. It opens the
 * add-address screen for the row its view holder sits in, passes that row's address under the
 * "address" extra, and waits for a result with request code 10006. The click argument is ignored.
 */
package app.address.listeners;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obveno.oilbar.address.ui.AddAddressActivity;
import com.obveno.oilbar.address.ui.AddressManagerActivity;
import com.obveno.oilbar.data.domain.Address;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

import java.util.List;

public final class AddressEditClickHandler extends Lambda implements Function1 {
    public final AddressManagerActivity activity;
    public final BaseViewHolder holder;

    public AddressEditClickHandler(AddressManagerActivity activity, BaseViewHolder holder) {
        super(1);
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object o) {
        Pair[] pairs = new Pair[1];
        List addresses = AddressManagerActivity.getAddresses(activity);
        // The adapter position is read when the click happens, not captured earlier, so the row's
        // current place in the list is used. A null list gives a null address extra.
        Address address = addresses != null ? (Address) addresses.get(holder.getAdapterPosition()) : null;
        pairs[0] = new Pair<>("address", address);
        activity.startActivityForResult(AnkoInternals.createIntent(activity, AddAddressActivity.class, pairs), 10006);
        return Unit.INSTANCE;
    }
}
