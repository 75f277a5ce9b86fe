/*
 * Receives user-info results: errors, profile-edit results and uploaded avatar URLs.
 */
package app.personal;

import app.base.presenter.LoadingView;

public interface UserInfoView extends LoadingView {

    void showError(String msg);

    void onUserInfoModified(Object result);

    void onAvatarUploaded(String url);
}
