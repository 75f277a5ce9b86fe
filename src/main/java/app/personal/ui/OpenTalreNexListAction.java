/*
 * Click handler for an oil-card page: it opens MineOilCardsActivity from the adapter's fragment,
 * with no extras.
 */
package app.personal.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obveno.oilbar.prirerio.ui.MineOilCardsActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class OpenTalreNexListAction extends
  Lambda implements Function1 {
  @Override
  public Object invoke(Object o) {
    Intrinsics.checkParameterIsNotNull((View) o, "");
    Fragment host = this.adapter.fragment;
    Pair[] params = new Pair[0];
    // requireActivity throws IllegalStateException if the fragment is no longer attached.
    FragmentActivity activity = host.requireActivity();
    Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");

    // The activity is started through the fragment, so its result comes back to that fragment's
    // onActivityResult under request code 10005.
    host.startActivityForResult(
      AnkoInternals.createIntent(activity,
                    MineOilCardsActivity.class,
                    params), 10005);

    return Unit.INSTANCE;
  }

  public OpenTalreNexListAction(TalreNexPagerAdapter adapter) {
    super(1);
    this.adapter = adapter;
  }

  public final TalreNexPagerAdapter adapter;
}
