/*
 * Save callback for a CityPresenter request. Success turns loading off and passes the raw result
 * to showSaved, which keeps saves separate from showResult. An ApiError turns loading off and
 * passes its message to showMessage. The view is read when each callback fires and skipped when
 * null.
 */
package app.guide.presenter;

import app.base.presenter.LoadingView;
import app.guide.contract.CityView;
import app.core.client.net.ApiError;
import com.obveno.oilbar.data.DataSource;
import kotlin.jvm.internal.Intrinsics;

public final class CityListCallback implements DataSource.Callback<Object> {
    public final CityPresenter presenter;

    @Override
    public void onSuccess(Object result) {
        LoadingView loadingView = this.presenter.view;
        if (loadingView != null) {
            loadingView.setLoading(false);
        }
        // showSaved is used only here among the city callbacks.
        CityView cityView = this.presenter.view;
        if (cityView != null) {
            cityView.showSaved(result);
        }
    }

    public CityListCallback(CityPresenter cityPresenter) {
        this.presenter = cityPresenter;
    }

    @Override
    public void onError(ApiError apiError) {
        if (apiError != null) {
            LoadingView loadingView = this.presenter.view;
            if (loadingView != null) {
                loadingView.setLoading(false);
            }
            CityView cityView = this.presenter.view;
            if (cityView != null) {
                cityView.showMessage(apiError.message);
            }
            return;
        }
        // A null error throws instead of quietly clearing the loading state.
        Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }
}
