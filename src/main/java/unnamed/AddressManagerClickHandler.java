/*
 * Acts as the one-argument Kotlin click callback for AddressManagerActivity, and the mode given at
 * construction picks the action. Mode 0 finishes the activity and mode 1 opens AddAddressActivity
 * for a result. Both modes reject a null clicked view and return Unit, and any other mode throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import com.obveno.oilbar.address.ui.AddAddressActivity;
import com.obveno.oilbar.address.ui.AddressManagerActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class AddressManagerClickHandler extends Lambda implements Function1 {
    // 0 closes the screen, 1 opens the add-address screen
    public final int mode;
    public final Object activity;

    @Override
    public final Object invoke(Object clicked) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode == 1) {
                View view = (View) clicked;
                if (view == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                AddressManagerActivity addressManagerActivity = (AddressManagerActivity) this.activity;
                // Anko builds a plain intent with no extras from the empty Pair array, and the
                // add-address screen's result comes back to AddressManagerActivity's
                // onActivityResult with request code 10006.
                addressManagerActivity.startActivityForResult(AnkoInternals.createIntent(addressManagerActivity, AddAddressActivity.class, new Pair[0]), 10006);
                return Unit.INSTANCE;
            }
            throw null;
        }
        View view = (View) clicked;
        if (view != null) {
            ((AddressManagerActivity) this.activity).finish();
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public AddressManagerClickHandler(int mode, Object activity) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }
}
