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

    LoadingView lv = owner.view;
    if (lv != null) {
      lv.setLoading(false);
    }

    UserInfoView view = owner.view;
    if (view != null) {
      view.showError(apiError.message);
    }

  }

  @Override
  public void onSuccess(UploadResponse result) {
    UploadResponse response = (UploadResponse) result;

    UserInfoView view = owner.view;
    if (view != null) {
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

  public AvatarUploadCallback(UserInfoPresenterImpl o) {
    this.owner = o;
  }
}
