/*
 * Presenter contract bound to the order detail view type.
 */
package app.order.contract;

import app.base.presenter.Presenter;

public interface OrderDetailPresenter extends Presenter<OrderDetailView> {
}
