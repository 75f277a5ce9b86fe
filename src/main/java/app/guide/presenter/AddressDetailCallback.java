/*
 * Receives the result of a single-address request for an AddressPresenter. Success turns loading
 * off and passes the raw result to showAddress. An ApiError turns loading off and shows its
 * message. The presenter's view is read when the callback fires, so a detached null view skips the
 * update.
 */
package app.guide.presenter;

import app.base.presenter.LoadingView;
import app.guide.contract.AddressView;
import app.core.client.net.ApiError;
import com.obveno.oilbar.data.DataSource;
import kotlin.jvm.internal.Intrinsics;

public final class AddressDetailCallback implements DataSource.Callback<Object> {
    public final AddressPresenter presenter;

    public AddressDetailCallback(AddressPresenter addressPresenter) {
        this.presenter = addressPresenter;
    }

    @Override
    public void onSuccess(Object result) {
        // Loading is cleared before the result is shown, so the view never shows both at once.
        LoadingView loadingView = presenter.view;
        if (loadingView != null) {
            loadingView.setLoading(false);
        }
        AddressView addressView = presenter.view;
        if (addressView != null) {
            addressView.showAddress(result);
        }
    }

    @Override
    public void onError(ApiError apiError) {
        if (apiError != null) {
            LoadingView loadingView = presenter.view;
            if (loadingView != null) {
                loadingView.setLoading(false);
            }
            AddressView addressView = presenter.view;
            if (addressView != null) {
                // Only the error's message text reaches the view.
                addressView.showError(apiError.message);
                return;
            }
            return;
        }
        // A null error throws rather than leaving the loading state on.
        Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }
}
