package app.guide.contract;

import app.base.presenter.LoadingView;
import com.obveno.oilbar.data.domain.CityData;

/**
 * View callbacks a city presenter drives after loading.
 */
public interface CityView extends LoadingView {
    void showCity(CityData cityData);

    void showMessage(String str);

    void showResult(Object obj);

    void showSaved(Object obj);
}
