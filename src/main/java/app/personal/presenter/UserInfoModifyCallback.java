/*
 * Reports the result of a profile edit to the owning UserInfoPresenterImpl's current view. It
 * always turns loading off first, then shows the error or passes on the raw result. If no view is
 * attached, both steps are skipped.
 */
package app.personal.presenter;

import com.obveno.oilbar.data.DataSource;

import app.base.presenter.LoadingView;
import app.core.client.net.ApiError;
import app.personal.UserInfoView;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoModifyCallback implements DataSource.Callback<Object> {

  public final UserInfoPresenterImpl owner;

  @Override
  public void onError(ApiError apiError) {
    Intrinsics.checkParameterIsNotNull(apiError, "throwable");

    LoadingView loadingView = owner.view;
    if (loadingView != null) {
      loadingView.setLoading(false);
    }

    UserInfoView view = owner.view;
    if (view != null) {
      view.showError(apiError.message);
    }
  }

  @Override
  public void onSuccess(Object result) {

    LoadingView loadingView = owner.view;
    if (loadingView != null) {
      loadingView.setLoading(false);
    }

    UserInfoView view = owner.view;
    if (view != null) {
      // The result is forwarded unchanged and may be null; the view decides how to read it.
      view.onUserInfoModified(result);
    }
  }

  public UserInfoModifyCallback(UserInfoPresenterImpl owner) {
    this.owner = owner;
  }
}
