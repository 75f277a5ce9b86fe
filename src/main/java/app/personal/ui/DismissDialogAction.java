/*
 * Stateless one-argument callback, shared through INSTANCE, that dismisses whatever
 * DialogInterface it is given; the logout dialog uses it for its negative button.
 */
package app.personal.ui;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends
  Lambda implements Function1 {
  @Override
  public Object invoke(Object dialog) {
    DialogInterface dialogInterface = (DialogInterface) dialog;
    Intrinsics.checkParameterIsNotNull(dialogInterface, "");
    dialogInterface.dismiss();
    return Unit.INSTANCE;
  }

  public final static DismissDialogAction INSTANCE= new DismissDialogAction();

  public DismissDialogAction() {
    // An arity of 1 matches Function1.
    super(1);
  }
}
