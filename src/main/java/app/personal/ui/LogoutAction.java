/*
 * Runs when the positive button of the logout dialog is pressed. It clears the stored token and
 * device info, then returns the PersonalFragment, reached through parent.parent.fragment, to its
 * logged-out look. The context comes from the AlertBuilder that built the dialog.
 */
package app.personal.ui;

import android.content.DialogInterface;
import android.widget.TextView;

import app.login.LoginNavigator;
import app.ui.util.ViewExtensionsKt;
import app.user.DeviceInfoProvider;
import com.obveno.oilbar.R;
import de.hdodenhof.circleimageview.CircleImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.AlertBuilder;

public final class LogoutAction extends
  Lambda implements Function1 {
  @Override
  public Object invoke(Object o) {
    Intrinsics.checkParameterIsNotNull((DialogInterface) o, "");

    // The token must be cleared before refreshVisibility, because updateVisibility reads hasToken
    // to decide what to show.
    LoginNavigator.INSTANCE.clearToken(dialog.getCtx());
    PersonalFragment
      .refreshVisibility(parent.parent.fragment);
    DeviceInfoProvider.INSTANCE
      .clear(dialog.getCtx());
    CircleImageView profileImage = (CircleImageView) parent.parent.fragment
      .findCachedView(R.id.profile_image);
    Intrinsics.checkExpressionValueIsNotNull(profileImage, "profile_image");
    // DeviceInfoProvider was cleared above, so the avatar is read back from the cleared store,
    // with icon_avatar_default passed alongside it.
    ViewExtensionsKt
      .loadImage(profileImage,
                 DeviceInfoProvider.INSTANCE.getAvatar(
        dialog.getCtx()),
                 R.mipmap.icon_avatar_default,
                 null, false, 12);
    TextView loginView = (TextView) parent.parent.fragment
      .findCachedView(R.id.personal_login);
    Intrinsics.checkExpressionValueIsNotNull(loginView, "personal_login");
    loginView.setText("");
    return Unit.INSTANCE;
  }

  public LogoutAction(ShowLogoutDialogAction parent, AlertBuilder dialog) {
    super(1);
    this.parent = parent;
    this.dialog = dialog;
  }

  public final ShowLogoutDialogAction parent;
  public final AlertBuilder dialog;
}
