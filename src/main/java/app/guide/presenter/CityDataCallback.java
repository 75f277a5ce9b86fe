/*
 * Success callback for a CityPresenter request. Success turns loading off and passes the raw
 * result to showResult. An ApiError turns loading off and passes its message to showMessage. Both
 * paths read the presenter's view at callback time and skip it when null, and a null error throws.
 */
package app.guide.presenter;

import app.base.presenter.LoadingView;
import app.guide.contract.CityView;
import app.core.client.net.ApiError;
import com.obveno.oilbar.data.DataSource;
import kotlin.jvm.internal.Intrinsics;

public final class CityDataCallback implements DataSource.Callback<Object> {
    /**
     * Presenter whose current view receives the outcome.
     */
    public final CityPresenter presenter;

    @Override
    public void onSuccess(Object result) {
        LoadingView loadingView = this.presenter.view;
        if (loadingView != null) {
            loadingView.setLoading(false);
        }
        // The view is read again, so the update still reaches whatever view is attached now.
        CityView cityView = this.presenter.view;
        if (cityView != null) {
            cityView.showResult(result);
        }
    }

    public CityDataCallback(CityPresenter cityPresenter) {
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
        // A null error throws instead of being treated as a success.
        Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }
}
