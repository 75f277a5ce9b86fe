/*
 * Click handler for the logout row: it builds an Anko alert in the fragment's activity, configured
 * by ShowLogoutDialogAction, and shows it right away.
 */
package app.personal.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.AndroidDialogsKt;

public final class ShowLogoutConfirmAction extends
  Lambda implements Function1 {
  @Override
  public Object invoke(Object o) {
    Intrinsics.checkParameterIsNotNull((View) o, "");

    // The new action keeps this object as its parent, which is how LogoutAction later reaches the
    // fragment through parent.parent.fragment.
    ShowLogoutDialogAction init = new ShowLogoutDialogAction(ShowLogoutConfirmAction.this);
    FragmentActivity activity = fragment.requireActivity();
    Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
    AndroidDialogsKt.alert(activity, init).show();

    return Unit.INSTANCE;
  }

  public ShowLogoutConfirmAction(PersonalFragment personalFragment) {
    super(1);
    this.fragment = personalFragment;
  }

  public final PersonalFragment fragment;
}
