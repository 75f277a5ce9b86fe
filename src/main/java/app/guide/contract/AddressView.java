/*
 * Callbacks an address presenter uses: loading state, one address, a list, or an error.
 */
package app.guide.contract;

import app.base.presenter.LoadingView;
import com.obveno.oilbar.data.domain.Address;

import java.util.List;

public interface AddressView extends LoadingView {
    void showAddress(Object address);

    void showAddresses(List<Address> list);

    void showError(String message);
}
