/*
 * Delivers city details to a CityPresenter's view. Unlike the other city callbacks, it never
 * touches the loading state. Success casts the result to CityData and calls showCity. An error
 * passes the ApiError message to showMessage.
 */
package app.guide.presenter;

import app.guide.contract.CityView;
import app.core.client.net.ApiError;
import com.obveno.oilbar.data.DataSource;
import com.obveno.oilbar.data.domain.CityData;
import kotlin.jvm.internal.Intrinsics;

public final class CityDetailCallback implements DataSource.Callback {
    public final CityPresenter presenter;

    @Override
    public void onSuccess(Object result) {
        // A result of any other type throws ClassCastException here.
        CityData cityData = (CityData) result;
        CityView cityView = this.presenter.view;
        if (cityView != null) {
            // A null result throws only when a view is attached; with no view it is silently
            // dropped.
            if (cityData == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            cityView.showCity(cityData);
        }
    }

    public CityDetailCallback(CityPresenter cityPresenter) {
        this.presenter = cityPresenter;
    }

    @Override
    public void onError(ApiError apiError) {
        // The error path also leaves loading unchanged.
        if (apiError != null) {
            CityView cityView = this.presenter.view;
            if (cityView != null) {
                cityView.showMessage(apiError.message);
            }
            return;
        }
        Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }
}
