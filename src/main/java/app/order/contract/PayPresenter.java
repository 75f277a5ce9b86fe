/*
 * Presenter contract bound to the payment view type.
 */
package app.order.contract;

import app.base.presenter.Presenter;

public interface PayPresenter extends Presenter<PayView> {
}
