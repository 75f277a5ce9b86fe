package app.personal.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowLogoutDialogAction extends
  Lambda implements Function1 {
  @Override
  public Object invoke(Object o) {
    m.a.a.a_2 builder = (m.a.a.a_2) o;
    Intrinsics.checkParameterIsNotNull(builder, "$receiver");
    m.a.a.d_2 dialog = (m.a.a.d_2) builder;
    dialog.b("");
    dialog.a("");
    dialog.b(android.R.string.yes,
             new RefreshProfileAction(ShowLogoutDialogAction.this, builder));
    dialog.a(android.R.string.no,
             DismissDialogAction.INSTANCE);
    return Unit.INSTANCE;

  }

  public ShowLogoutDialogAction(ShowLogoutConfirmAction showConfirm) {
    super(1);
    this.parent = showConfirm;
  }

  public final ShowLogoutConfirmAction parent;
}
