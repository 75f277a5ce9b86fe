/*
 * Receives the address-list result started by AddressPresenter.loadAddresses. It turns loading off
 * and sends the view a list with default addresses first; a null result becomes an empty list.
 * Errors turn loading off and pass the ApiError message to showError. The view is looked up at
 * callback time and skipped when null.
 */
package app.guide.presenter;

import app.base.presenter.LoadingView;
import app.guide.contract.AddressView;
import app.core.client.net.ApiError;
import com.obveno.oilbar.data.DataSource;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AddressListCallback implements DataSource.Callback {
    public final AddressPresenter presenter;

    public AddressListCallback(AddressPresenter addressPresenter) {
        this.presenter = addressPresenter;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is treated as a raw List of Address objects.
        List addresses = (List) result;
        LoadingView loadingView = presenter.view;
        if (loadingView != null) {
            loadingView.setLoading(false);
        }
        // A null result still reaches the view, as an empty list, so the view always gets a
        // non-null list.
        if (addresses == null) {
            AddressView addressView = presenter.view;
            if (addressView != null) {
                addressView.showAddresses(new ArrayList<>());
            }
        } else {
            AddressView addressView = presenter.view;
            if (addressView != null) {
                // sortedWith returns a new stable-sorted list. For example, [A non-default, B
                // default, C non-default] becomes [B, A, C].
                addressView.showAddresses(CollectionsKt.sortedWith(addresses, new AddressComparator()));
            }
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
                addressView.showError(apiError.message);
                return;
            }
            return;
        }
        // A null error throws rather than being ignored.
        Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }

}
