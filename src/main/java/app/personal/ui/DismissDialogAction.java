package app.personal.ui;

import android.content.DialogInterface;

import h.Unit;
import h.d.a.Function1;
import h.d.b.Intrinsics;
import h.d.b.Lambda;

public final class DismissDialogAction extends
  Lambda implements Function1 {
  @Override
  public Object invoke(Object o) {
    DialogInterface dialogInterface = (DialogInterface) o;
    Intrinsics.checkParameterIsNotNull(dialogInterface, "");
    dialogInterface.dismiss();
    return Unit.INSTANCE;
  }

  public final static DismissDialogAction INSTANCE= new DismissDialogAction();

  public DismissDialogAction() {
    super(1);
  }
}
