/*
 * Yes-button callback of the set-default dialog. It reaches the chosen address through the dialog
 * builder and the long-click listener, then builds an ID request from the user's token and that
 * address's id. It sends the request to the presenter's data source, with AddressDetailCallback
 * handling the reply.
 */
package app.address.listeners;

import app.guide.presenter.AddressDetailCallback;
import app.guide.presenter.AddressPresenter;
import app.base.presenter.LoadingView;
import app.base.presenter.Presenter;
import app.login.LoginNavigator;

import com.obveno.oilbar.data.domain.Address;
import com.obveno.oilbar.data.domain.IDRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetDefaultAddressHandler extends Lambda implements Function1 {
    public final DefaultAddressDialogBuilder parent;

    public SetDefaultAddressHandler(DefaultAddressDialogBuilder parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object o) {
        Presenter presenter = parent.listener.activity.getPresenter();
        IDRequest request = new IDRequest(LoginNavigator.Companion.getToken(parent.listener.activity),
                ((Address) parent.listener.addresses.get(parent.position)).getId());
        AddressPresenter addressPresenter = (AddressPresenter) presenter;
        // The loading indicator is shown only when the presenter has a view attached. The request
        // is sent either way.
        LoadingView view = addressPresenter.view;
        if (view != null) {
            view.setLoading(true);
        }
        addressPresenter.dataSourceManager.setDefaultAddress(request, new AddressDetailCallback(addressPresenter));
        return Unit.INSTANCE;
    }
}
