/*
 * User-info presenter contract bound to UserInfoView; UserInfoPresenterImpl implements it.
 */
package app.personal;

import app.base.presenter.Presenter;

public interface UserInfoPresenter extends Presenter<UserInfoView> {

}
