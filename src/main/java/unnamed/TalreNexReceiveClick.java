/*
 * Click handler for the card receive screen, run as a Kotlin one-argument function in which each
 * handled action code returns Unit. Code 0 closes the screen, code 1 goes on to the purchase
 * screen with the current address id and remark as extras, and code 2 opens the add-address screen
 * for a result. Codes 3 and 4 set the remark and swap the two check marks, and code 5 opens the
 * address manager for a result. The remark set by codes 3 and 4 is the value code 1 later passes
 * as talreNexType.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.obveno.oilbar.R;
import com.obveno.oilbar.address.ui.AddAddressActivity;
import com.obveno.oilbar.address.ui.AddressManagerActivity;
import com.obveno.oilbar.prirerio.ui.TalreNexBuyActivity;
import com.obveno.oilbar.prirerio.ui.PrireRioReceiveActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class TalreNexReceiveClick extends Lambda implements Function1 {
    public final int action;
    public final Object activity;

    @Override
    public final Object invoke(Object clicked) {
        Intrinsics.checkParameterIsNotNull((View) clicked, "");
        FragmentActivity screen;
        ImageView checkMark;
        switch (this.action) {
            case 0:
                ((PrireRioReceiveActivity) this.activity).finish();
                return Unit.INSTANCE;
            case 1:
                PrireRioReceiveActivity receiveActivity = (PrireRioReceiveActivity) this.activity;
                // getAddress() is dereferenced directly, so an address must be set before this
                // button is used. The purchase screen has to read the extras under exactly these
                // keys: isCardReceive, addressId and talreNexType.
                AnkoInternals.internalStartActivity(receiveActivity, TalreNexBuyActivity.class, new Pair[]{
                        new Pair("isCardReceive", true),
                        new Pair("addressId", ((PrireRioReceiveActivity) this.activity).getAddress().getId()),
                        new Pair("talreNexType", PrireRioReceiveActivity.getRemark((PrireRioReceiveActivity) this.activity))});
                return Unit.INSTANCE;
            case 2:
                screen = (PrireRioReceiveActivity) this.activity;
                // The result for request code 10006 is delivered to this activity's
                // onActivityResult.
                screen.startActivityForResult(AnkoInternals.createIntent(screen, AddAddressActivity.class, new Pair[0]), 10006);
                return Unit.INSTANCE;
            case 3:
                // Remark "2" shows the zsy mark and hides the zsh one; case 4 sets "1" and
                // reverses them, so only one mark is visible at a time.
                PrireRioReceiveActivity.setRemark((PrireRioReceiveActivity) this.activity, "2");
                checkMark = (ImageView) ((PrireRioReceiveActivity) this.activity).findCachedView(R.id.oli_card_receive_zsy_check);
                Intrinsics.checkExpressionValueIsNotNull(checkMark, "oli_card_receive_zsy_check");
                checkMark.setVisibility(View.VISIBLE);
                checkMark = (ImageView) ((PrireRioReceiveActivity) this.activity).findCachedView(R.id.oli_card_receive_zsh_check);
                Intrinsics.checkExpressionValueIsNotNull(checkMark, "oli_card_receive_zsh_check");
                checkMark.setVisibility(View.GONE);
                return Unit.INSTANCE;
            case 4:
                PrireRioReceiveActivity.setRemark((PrireRioReceiveActivity) this.activity, "1");
                ImageView zsyCheckMark = (ImageView) ((PrireRioReceiveActivity) this.activity).findCachedView(R.id.oli_card_receive_zsy_check);
                Intrinsics.checkExpressionValueIsNotNull(zsyCheckMark, "oli_card_receive_zsy_check");
                zsyCheckMark.setVisibility(View.GONE);
                checkMark = (ImageView) ((PrireRioReceiveActivity) this.activity).findCachedView(R.id.oli_card_receive_zsh_check);
                Intrinsics.checkExpressionValueIsNotNull(checkMark, "oli_card_receive_zsh_check");
                checkMark.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            case 5:
                screen = (PrireRioReceiveActivity) this.activity;
                // Passes edit as false together with the current address id; as in code 1,
                // getAddress() must not be null. The result comes back under request code 10010.
                screen.startActivityForResult(AnkoInternals.createIntent(screen, AddressManagerActivity.class, new Pair[]{
                        new Pair("edit", false),
                        new Pair("addressId", ((PrireRioReceiveActivity) this.activity).getAddress().getId())}), 10010);
                return Unit.INSTANCE;
            default:
                // Any other action code throws a NullPointerException, because throwing null
                // raises one.
                throw null;
        }
    }

    public TalreNexReceiveClick(int action, Object activity) {
        super(1);
        this.action = action;
        this.activity = activity;
    }
}
