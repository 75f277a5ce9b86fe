/*
 * Handles a click on an address row, and what it does depends on the activity's editable flag.
 * Outside edit mode the clicked address goes back to the caller and the screen closes. In edit
 * mode the address opens for editing with request code 10006, the same launch the edit button
 * makes.
 */
package app.address.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obveno.oilbar.address.ui.AddAddressActivity;
import com.obveno.oilbar.address.ui.AddressManagerActivity;
import com.obveno.oilbar.data.domain.Address;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

import java.io.Serializable;
import java.util.List;

public final class AddressItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AddressManagerActivity activity;
    public final List addresses;

    public AddressItemClickListener(AddressManagerActivity activity, List addresses) {
        this.activity = activity;
        this.addresses = addresses;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!AddressManagerActivity.isEditable(activity)) {
            // Selection mode: hand the chosen address back to the caller
            activity.getIntent().putExtra("address", (Serializable) addresses.get(position));
            activity.setResult(10011, activity.getIntent());
            activity.finish();
        } else {
            Pair[] pairs = new Pair[1];
            // Matches the edit button's launch, so both edit paths come back through the same
            // request code.
            Address address = addresses != null ? (Address) addresses.get(position) : null;
            pairs[0] = new Pair<>("address", address);
            activity.startActivityForResult(AnkoInternals.createIntent(activity, AddAddressActivity.class, pairs), 10006);
        }
    }
}
