package app.address.listeners;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obveno.oilbar.address.ui.AddAddressActivity;
import com.obveno.oilbar.address.ui.AddressManagerActivity;
import com.obveno.oilbar.address.ui.AddressManagerActivity$addressAdapter$1;
import com.obveno.oilbar.data.domain.Address;

import h.Pair;
import h.Unit;
import h.d.a.Function1;
import h.d.b.Lambda;
import m.a.a.a.AnkoInternals;

import java.util.List;

/**
 * Edit action for one list row; opens the add-address screen pre-filled with that row's address.
 */
public final class AddressEditClickHandler extends Lambda implements Function1 {
    public final AddressManagerActivity$addressAdapter$1 adapter;
    public final BaseViewHolder holder;

    public AddressEditClickHandler(AddressManagerActivity$addressAdapter$1 adapter, BaseViewHolder holder) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object o) {
        AddressManagerActivity activity = adapter.this$0;
        Pair[] pairs = new Pair[1];
        List addresses = AddressManagerActivity.getAddresses(activity);
        // Reads the position at click time rather than bind time, so moved rows still map to the
        // right address; a null list sends a null address.
        Address address = addresses != null ? (Address) addresses.get(holder.getAdapterPosition()) : null;
        pairs[0] = new Pair<>("address", address);
        // Request code 10006 is shared with the item click listener, so results from both routes
        // arrive under one code.
        activity.startActivityForResult(AnkoInternals.createIntent(activity, AddAddressActivity.class, pairs), 10006);
        return Unit.INSTANCE;
    }
}
