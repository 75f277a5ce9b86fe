/*
 * Presenter for the address list. It keeps the RemoteDataSource and the currently attached
 * AddressView. loadAddresses turns loading on and asks the data source for addresses, passing an
 * AddressListCallback that later turns loading off and shows the sorted list. attachView should
 * come before loading, or the callbacks find a null view and skip updates. destroy forwards to the
 * data source.
 */
package app.guide.presenter;

import app.api.RemoteDataSource;
import app.base.presenter.LoadingView;
import app.guide.contract.AddressContract;
import app.guide.contract.AddressView;
import com.obveno.oilbar.data.domain.TokenRequest;
import kotlin.jvm.internal.Intrinsics;

public final class AddressPresenter implements AddressContract {
    public RemoteDataSource dataSourceManager;
    /**
     * Read by the callbacks when results arrive; it stays null until attachView.
     */
    public AddressView view;

    public void loadAddresses(TokenRequest tokenRequest) {
        if (tokenRequest != null) {
            LoadingView loadingView = view;
            if (loadingView != null) {
                // Loading is set before the request starts, so the callback's reset always follows
                // it.
                loadingView.setLoading(true);
            }
            dataSourceManager.address(tokenRequest, new AddressListCallback(this));
            return;
        }
        Intrinsics.checkNotNullParameter(null, "tokenRequest");
        throw null;
    }

    /**
     * Takes Object and casts, so anything other than an AddressView throws ClassCastException.
     */
    public void setView(Object view) {
        this.view = (AddressView) view;
    }

    @Override
    public void attachView(AddressView addressView) {
        if (addressView != null) {
            setView(addressView);
        } else {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }

    @Override
    public void destroy() {
        dataSourceManager.destroy();
    }

    /**
     * A null data source throws immediately, so later calls can use the field without null checks.
     */
    public AddressPresenter(RemoteDataSource remoteDataSource) {
        if (remoteDataSource != null) {
            dataSourceManager = remoteDataSource;
        } else {
            Intrinsics.checkNotNullParameter(null, "dataSourceManager");
            throw null;
        }
    }
}
