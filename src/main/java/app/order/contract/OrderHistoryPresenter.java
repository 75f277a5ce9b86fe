/*
 * Presenter contract bound to the order history view type.
 */
package app.order.contract;

import app.base.presenter.Presenter;

public interface OrderHistoryPresenter extends Presenter<OrderHistoryView> {
}
