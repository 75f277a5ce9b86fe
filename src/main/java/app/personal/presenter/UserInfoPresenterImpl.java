/*
 * Sends profile edits through RemoteDataSource and routes the outcome, via UserInfoModifyCallback,
 * to the attached UserInfoView; AvatarUploadCallback also reports through this view field.
 * attachView must come first so the loading state and the result have somewhere to go.
 */
package app.personal.presenter;

import com.obveno.oilbar.data.domain.ModifyUserinfoRequest;

import app.api.RemoteDataSource;
import app.base.presenter.LoadingView;
import app.personal.UserInfoPresenter;
import app.personal.UserInfoView;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoPresenterImpl implements UserInfoPresenter {

  public void modifyUserinfo(ModifyUserinfoRequest request) {
    Intrinsics.checkParameterIsNotNull(request, "params");

    LoadingView loadingView = this.view;
    if (loadingView != null) {
      loadingView.setLoading(true);
    }

    // A new request is built from the caller's token, username, nickname, bio and avatar, instead
    // of passing the caller's object itself.
    this.dataSourceManager
        .modifyUserinfo(new ModifyUserinfoRequest(request.getToken(), request.getUsername(),
            request.getNickname(), request.getBio(), request.getAvatar()),
            new UserInfoModifyCallback(this));
  }

  /**
   * Takes Object and casts it, so a non-UserInfoView throws ClassCastException.
   */
  public void setView(Object view) {
    this.view = (UserInfoView) view;
  }

  @Override
  public void destroy() {
    this.dataSourceManager.destroy();
  }

  @Override
  public void attachView(UserInfoView view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    this.setView(view);
  }

  public UserInfoPresenterImpl(RemoteDataSource dataSourceManager) {
    Intrinsics.checkParameterIsNotNull(dataSourceManager, "dataSourceManager");
    this.dataSourceManager = dataSourceManager;
  }

  public UserInfoView view;
  public RemoteDataSource dataSourceManager;
}
