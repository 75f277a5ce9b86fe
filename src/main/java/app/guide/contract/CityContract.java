/*
 * Presenter contract bound to CityView; it declares no members itself.
 */
package app.guide.contract;

import app.base.presenter.Presenter;

public interface CityContract extends Presenter<CityView> {
}
