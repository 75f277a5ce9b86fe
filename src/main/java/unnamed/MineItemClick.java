/*
 * Click handler for the personal fragment's menu items, run as a Kotlin one-argument function; the
 * action code fixed at construction picks the destination. Codes 0, 1 and 5 start the recharge
 * history, address manager and user info screens through Anko with no extras. Code 4 opens the
 * add-card screen for a result, and code 2 starts a dial intent. Code 3 sends the user to login
 * only when no token is stored. The held object must be a PersonalFragment that is attached, since
 * requireActivity and the host check throw otherwise.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.login.LoginNavigator;
import app.personal.ui.PersonalFragment;
import com.obveno.oilbar.address.ui.AddressManagerActivity;
import com.obveno.oilbar.prirerio.ui.AddTalreNexActivity;
import com.obveno.oilbar.order.ui.RechargeHistoryActivity;
import com.obveno.oilbar.user.ui.UserInfoActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class MineItemClick extends Lambda implements Function1 {
    public final int action;
    public final Object fragment;

    @Override
    public final Object invoke(Object clicked) {
        Intent intent;
        Pair[] noExtras;
        Intrinsics.checkParameterIsNotNull((View) clicked, "");
        Fragment fragment;
        FragmentActivity activity;
        switch (this.action) {
            case 0:
                fragment = (PersonalFragment) this.fragment;
                noExtras = new Pair[0];
                activity = fragment.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                AnkoInternals.internalStartActivity(activity, RechargeHistoryActivity.class, noExtras);
                break;
            case 1:
                fragment = (PersonalFragment) this.fragment;
                noExtras = new Pair[0];
                activity = fragment.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                AnkoInternals.internalStartActivity(activity, AddressManagerActivity.class, noExtras);
                break;
            case 2:
                intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(""));
                fragment = (PersonalFragment) this.fragment;
                // A detached fragment has no host, so this throws an IllegalStateException naming
                // the fragment instead of starting the dial screen.
                if (fragment.getHost() == null) {
                    throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                }
                fragment.startActivity(intent);
                break;
            case 3:
                LoginNavigator loginNavigator = LoginNavigator.instance;
                activity = ((PersonalFragment) this.fragment).requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                // When a token already exists this case does nothing; only a missing token leads
                // to the login navigation, which is given the fragment itself.
                if (!loginNavigator.hasToken(activity)) {
                    LoginNavigator.instance.navigateToLogin((PersonalFragment) this.fragment);
                }
                break;
            case 4:
                fragment = (PersonalFragment) this.fragment;
                noExtras = new Pair[0];
                activity = fragment.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                // The intent is started from the fragment rather than its activity, so the result
                // for request code 10002 is delivered to this fragment's onActivityResult.
                fragment.startActivityForResult(AnkoInternals.createIntent(activity, AddTalreNexActivity.class, noExtras), 10002);
                break;
            case 5:
                fragment = (PersonalFragment) this.fragment;
                noExtras = new Pair[0];
                activity = fragment.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                AnkoInternals.internalStartActivity(activity, UserInfoActivity.class, noExtras);
                break;
            default:
                // Any other action code throws a NullPointerException, because throwing null
                // raises one.
                throw null;
        }
        return Unit.INSTANCE;
    }

    public MineItemClick(int action, Object fragment) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }
}
