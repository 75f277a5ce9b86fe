/*
 * Handles a long press on an address row. It shows a confirmation dialog, built by
 * DefaultAddressDialogBuilder with the pressed position, asking whether to make that address the
 * default.
 */
package app.address.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obveno.oilbar.address.ui.AddressManagerActivity;
import com.obveno.oilbar.data.domain.Address;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AndroidDialogsKt;

import java.util.List;

public final class AddressLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final AddressManagerActivity activity;
    public final List addresses;

    public AddressLongClickListener(AddressManagerActivity activity, List addresses) {
        this.activity = activity;
        this.addresses = addresses;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Only offer to make an address the default when it is not already
        if (!Intrinsics.areEqual(((Address) addresses.get(position)).isDefault(), "1")) {
            AndroidDialogsKt.alert(activity, new DefaultAddressDialogBuilder(this, position)).show();
        }
        // Reports the long press as handled even on the default row, where no dialog is shown.
        return true;
    }
}
