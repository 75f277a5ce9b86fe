/*
 * Sets up the logout confirmation alert: the yes button runs LogoutAction and the no button only
 * dismisses, through DismissDialogAction.
 */
package app.personal.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.AlertBuilder;

public final class ShowLogoutDialogAction extends
  Lambda implements Function1 {
  @Override
  public Object invoke(Object o) {
    AlertBuilder builder = (AlertBuilder) o;
    Intrinsics.checkParameterIsNotNull(builder, "$receiver");
    builder.setTitle("");
    builder.setMessage("");
    // The builder is handed to LogoutAction so it can use the builder's context once the button is
    // pressed.
    builder.positiveButton(android.R.string.yes,
             new LogoutAction(ShowLogoutDialogAction.this, builder));
    builder.negativeButton(android.R.string.no,
             DismissDialogAction.INSTANCE);
    return Unit.INSTANCE;

  }

  public ShowLogoutDialogAction(ShowLogoutConfirmAction showConfirm) {
    super(1);
    this.parent = showConfirm;
  }

  public final ShowLogoutConfirmAction parent;
}
