/*
 * Delivers the outcome of an avatar upload to the UserInfoView held by its owning
 * UserInfoPresenterImpl. The owner's view field is read at the moment each result arrives, so if
 * the presenter has no attached view, the result is dropped without any message.
 */
package app.personal.presenter;

import com.obveno.oilbar.data.DataSource;
import com.obveno.oilbar.data.domain.UploadResponse;

import app.base.presenter.LoadingView;
import app.core.client.net.ApiError;
import app.personal.UserInfoView;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarUploadCallback implements DataSource.Callback<UploadResponse> {

  public final UserInfoPresenterImpl owner;

  @Override
  public void onError(ApiError apiError) {
    Intrinsics.checkParameterIsNotNull(apiError, "throwable");

    // On failure the loading state is cleared first, and then the server message is shown.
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
  public void onSuccess(UploadResponse response) {

    UserInfoView view = owner.view;
    if (view != null) {
      // A null response and a null URL both fall back to an empty string, so onAvatarUploaded
      // never receives null.
      String url = "";
      if (response != null) {
        String responseUrl = response.getUrl();
        if (responseUrl != null) {
          url = responseUrl;
        }
      }
      view.onAvatarUploaded(url);
    }
  }

  public AvatarUploadCallback(UserInfoPresenterImpl owner) {
    this.owner = owner;
  }
}
