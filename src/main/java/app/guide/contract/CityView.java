/*
 * Callbacks a city presenter uses: loading state, city data, messages, results and save results.
 */
package app.guide.contract;

import app.base.presenter.LoadingView;
import com.obveno.oilbar.data.domain.CityData;

public interface CityView extends LoadingView {
    void showCity(CityData cityData);

    void showMessage(String message);

    void showResult(Object result);

    void showSaved(Object result);
}
