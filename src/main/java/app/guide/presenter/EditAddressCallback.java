/*
 * Behaves like CityDataCallback for an address edit: on success it turns loading off and passes
 * the raw result to showResult. An ApiError turns loading off and shows its message through
 * showMessage. The presenter's view is read at callback time and skipped when null, and a null
 * error throws.
 */
package app.guide.presenter;

import app.base.presenter.LoadingView;
import app.guide.contract.CityView;
import app.core.client.net.ApiError;
import com.obveno.oilbar.data.DataSource;
import kotlin.jvm.internal.Intrinsics;

public final class EditAddressCallback implements DataSource.Callback<Object> {
    public final CityPresenter presenter;

    @Override
    public void onSuccess(Object result) {
        // Turns loading off first so the view is not left busy after showing the result.
        LoadingView loadingView = this.presenter.view;
        if (loadingView != null) {
            loadingView.setLoading(false);
        }
        CityView cityView = this.presenter.view;
        if (cityView != null) {
            cityView.showResult(result);
        }
    }

    public EditAddressCallback(CityPresenter cityPresenter) {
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
                // Only the message text of the ApiError reaches the view.
                cityView.showMessage(apiError.message);
            }
            return;
        }
        Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }
}
