/*
 * Handles the save and delete clicks of AddAddressActivity. The address being edited sits in a
 * Kotlin Ref.ObjectRef whose element is read on every click, and a missing address or id makes the
 * save an add. Mode 0 gathers the form fields into an AddOrEditAddressRequest and sends it through
 * the CityPresenter's data source manager, as an add when there is no id and as an edit otherwise.
 * Mode 1 sends a delete by id. Each request first turns on the presenter's loading view, and its
 * callback wraps the same presenter.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import app.guide.presenter.CityDataCallback;
import app.guide.presenter.CityListCallback;
import app.guide.presenter.CityPresenter;
import app.guide.presenter.EditAddressCallback;
import app.base.presenter.LoadingView;
import app.base.presenter.Presenter;
import app.login.LoginNavigator;
import com.obveno.oilbar.R;
import com.obveno.oilbar.address.ui.AddAddressActivity;
import com.obveno.oilbar.data.domain.AddOrEditAddressRequest;
import com.obveno.oilbar.data.domain.Address;
import com.obveno.oilbar.data.domain.IDRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class AddressSaveClickHandler extends Lambda implements Function1 {
    // 0 adds or edits the address, 1 deletes it
    public final int mode;
    public final Object activity;
    /**
     * A Ref.ObjectRef whose element is the Address being edited, or null. Because it is a holder,
     * its element is read when the click happens, not fixed at construction.
     */
    public final Object addressRef;

    @Override
    public final Object invoke(Object clicked) {
        String addressId;
        String province;
        String town;
        String area;
        String id;
        int mode = this.mode;
        if (mode != 0) {
            if (mode == 1) {
                View view = (View) clicked;
                if (view == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                Presenter presenter = ((AddAddressActivity) activity).getPresenter();
                String token = LoginNavigator.INSTANCE.getToken((AddAddressActivity) activity);
                Address address = (Address) ((Ref.ObjectRef) addressRef).element;
                // A missing address or id gives an empty id, so the delete request is still sent,
                // carrying an empty id.
                if (address == null || (id = address.getId()) == null) {
                    id = "";
                }
                IDRequest idRequest = new IDRequest(token, id);
                CityPresenter cityPresenter = (CityPresenter) presenter;
                // The presenter's view can be null; loading is switched on only when a view
                // exists, and the delete is sent either way.
                LoadingView loadingView = cityPresenter.view;
                if (loadingView != null) {
                    loadingView.setLoading(true);
                }
                cityPresenter.dataSourceManager.deleteAddress(idRequest, new CityListCallback(cityPresenter));
                return Unit.INSTANCE;
            }
            throw null;
        }
        View view = (View) clicked;
        if (view != null) {
            Address address = (Address) ((Ref.ObjectRef) addressRef).element;
            // Unlike the delete path, a missing id stays null here, and that null is what later
            // picks add over edit.
            if (address == null || (addressId = address.getId()) == null) {
                addressId = null;
            }
            String token = LoginNavigator.INSTANCE.getToken((AddAddressActivity) activity);
            EditText nameField = (EditText) ((AddAddressActivity) activity).findCachedView(R.id.add_address_name);
            Intrinsics.checkExpressionValueIsNotNull(nameField, "add_address_name");
            String name = nameField.getText().toString();
            EditText mobileField = (EditText) ((AddAddressActivity) activity).findCachedView(R.id.add_address_mobile);
            Intrinsics.checkExpressionValueIsNotNull(mobileField, "add_address_mobile");
            String mobile = mobileField.getText().toString();
            // An empty picked value falls back to the one of the address being edited
            if ((AddAddressActivity.getProvince((AddAddressActivity) activity).length() != 0) || (address = (Address) ((Ref.ObjectRef) addressRef).element) == null || (province = address.getProvince()) == null) {
                // Reached when the picked province is non-empty, or when there is no stored
                // address or stored province. For example, an empty pick with a stored province
                // skips this line and keeps the stored value.
                province = AddAddressActivity.getProvince((AddAddressActivity) activity);
            }
            // Town follows the same rule as province. Each check reads the Ref element again, so
            // all three fall back to the same stored address.
            if ((AddAddressActivity.getTown((AddAddressActivity) activity).length() != 0) || (address = (Address) ((Ref.ObjectRef) addressRef).element) == null || (town = address.getTown()) == null) {
                town = AddAddressActivity.getTown((AddAddressActivity) activity);
            }
            if ((AddAddressActivity.getArea((AddAddressActivity) activity).length() != 0) || (address = (Address) ((Ref.ObjectRef) addressRef).element) == null || (area = address.getArea()) == null) {
                area = AddAddressActivity.getArea((AddAddressActivity) activity);
            }
            EditText detailAddressField = (EditText) ((AddAddressActivity) activity).findCachedView(R.id.add_address_detailAddress);
            Intrinsics.checkExpressionValueIsNotNull(detailAddressField, "add_address_detailAddress");
            String detailAddress = detailAddressField.getText().toString();
            // addressId is null for a new address; name, mobile and detail address go in as typed,
            // untrimmed.
            AddOrEditAddressRequest addOrEditAddressRequest = new AddOrEditAddressRequest(token, addressId, name, mobile, province, town, area, detailAddress);
            // A null id sends an add with a CityDataCallback, while any id, even an empty one,
            // sends an edit with an EditAddressCallback.
            if (addressId == null) {
                CityPresenter cityPresenter = (CityPresenter) ((AddAddressActivity) activity).getPresenter();
                LoadingView loadingView = cityPresenter.view;
                if (loadingView != null) {
                    loadingView.setLoading(true);
                }
                cityPresenter.dataSourceManager.addAddress(addOrEditAddressRequest, new CityDataCallback(cityPresenter));
            } else {
                CityPresenter cityPresenter = (CityPresenter) ((AddAddressActivity) activity).getPresenter();
                LoadingView loadingView = cityPresenter.view;
                if (loadingView != null) {
                    loadingView.setLoading(true);
                }
                cityPresenter.dataSourceManager.editAddress(addOrEditAddressRequest, new EditAddressCallback(cityPresenter));
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public AddressSaveClickHandler(int mode, Object activity, Object addressRef) {
        super(1);
        this.mode = mode;
        this.activity = activity;
        this.addressRef = addressRef;
    }
}
