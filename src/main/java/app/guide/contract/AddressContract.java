/*
 * Presenter contract bound to AddressView; it declares no members itself.
 */
package app.guide.contract;

import app.base.presenter.Presenter;

public interface AddressContract extends Presenter<AddressView> {
}
