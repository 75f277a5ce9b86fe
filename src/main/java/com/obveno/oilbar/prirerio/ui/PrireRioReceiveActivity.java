/*
 * Lets the user pick a receiving address and shows it before continuing. onCreate binds six
 * debounced TalreNexReceiveClick handlers, attaches this activity to the presenter and asks it for
 * the addresses. showAddresses then either reveals the add-address control or fills the address
 * panel from the first entry. The chosen Address lives in a delegated property backed by
 * ReceiveAddressRequest, read and written with the metadata in delegates. onActivityResult reloads
 * the list or applies an address returned in the "address" extra, and remark is exposed through
 * static accessors.
 */
package com.obveno.oilbar.prirerio.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.guide.contract.AddressContract;
import app.guide.contract.AddressView;
import app.guide.presenter.AddressPresenter;
import app.base.PresenterActivity;
import app.base.presenter.Presenter;
import app.login.LoginNavigator;
import app.prirerio.listener.ReceiveAddressRequest;
import app.client.core.util.StatusBarUtils;
import app.module.ui.click.SafeClickListenerKt;

import com.obveno.oilbar.R;
import com.obveno.oilbar.data.domain.Address;
import com.obveno.oilbar.data.domain.TokenRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import unnamed.TalreNexReceiveClick;

public final class PrireRioReceiveActivity extends PresenterActivity<AddressView, AddressContract> implements AddressView {
    // Property metadata for the delegated "address" property
    public static final KProperty[] delegates;
    /**
     * Delegate for the address property; getAddress and setAddress both go through it with
     * delegates[0].
     */
    public final ReadWriteProperty address;
    /**
     * Starts empty and is changed only through setRemark in the code shown.
     */
    public String remark = "";
    public HashMap _$_findViewCache;

    static {
        // The reference carries the getter's signature so the delegate receives a property
        // matching getAddress.
        MutablePropertyReference1Impl addressProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PrireRioReceiveActivity.class), "address", "getAddress()Lcom/obveno/oilbar/data/domain/Address;");
        Reflection.mutableProperty1(addressProperty);
        delegates = new KProperty[]{addressProperty};
    }

    public PrireRioReceiveActivity() {
        // One new Address is passed as both of the delegate's first two arguments, along with this
        // activity.
        Address initial = new Address();
        address = new ReceiveAddressRequest(initial, initial, this);
    }

    @Override
    public void showError(String msg) {
        if (msg != null) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else {
            Intrinsics.checkNotNullParameter(null, "msg");
        }
    }

    /**
     * Left empty: a single-address result changes nothing on this screen.
     */
    @Override
    public void showAddress(Object result) {
    }

    @Override
    public void showAddresses(List<Address> addressList) {
        if (addressList != null) {
            // With no addresses the add entry replaces the panel; otherwise the first entry
            // becomes the current address and the panel shows it.
            if (addressList.isEmpty()) {
                FrameLayout addressAdd = (FrameLayout) this._$_findCachedViewById(R.id.prirerio_receive_add_address);
                Intrinsics.checkExpressionValueIsNotNull(addressAdd, "prirerio_receive_add_address");
                addressAdd.setVisibility(View.VISIBLE);
                LinearLayout addressLayout = (LinearLayout) this._$_findCachedViewById(R.id.oli_card_receive_address);
                Intrinsics.checkExpressionValueIsNotNull(addressLayout, "oli_card_receive_address");
                addressLayout.setVisibility(View.GONE);
            } else {
                // Only element 0 is used; later entries are not shown here.
                this.setAddress(addressList.get(0));
                FrameLayout addressAdd = (FrameLayout) this._$_findCachedViewById(R.id.prirerio_receive_add_address);
                Intrinsics.checkExpressionValueIsNotNull(addressAdd, "prirerio_receive_add_address");
                addressAdd.setVisibility(View.GONE);
                LinearLayout addressLayout = (LinearLayout) this._$_findCachedViewById(R.id.oli_card_receive_address);
                Intrinsics.checkExpressionValueIsNotNull(addressLayout, "oli_card_receive_address");
                addressLayout.setVisibility(View.VISIBLE);
                TextView name = (TextView) this._$_findCachedViewById(R.id.oli_card_receive_address_name);
                Intrinsics.checkExpressionValueIsNotNull(name, "oli_card_receive_address_name");
                name.setText(addressList.get(0).getName());
                TextView mobile = (TextView) this._$_findCachedViewById(R.id.oli_card_receive_address_mobile);
                Intrinsics.checkExpressionValueIsNotNull(mobile, "oli_card_receive_address_mobile");
                mobile.setText(addressList.get(0).getMobile());
                TextView detail = (TextView) this._$_findCachedViewById(R.id.oli_card_receive_address_detail);
                Intrinsics.checkExpressionValueIsNotNull(detail, "oli_card_receive_address_detail");
                // Parts are joined with no separator, and Java string concatenation turns any null
                // part into "null", e.g. province "A" with town null gives "Anull...".
                detail.setText(addressList.get(0).getProvince() + addressList.get(0).getTown() + addressList.get(0).getArea() + addressList.get(0).getDetailAddress());
            }
        } else {
            // A null list throws through checkNotNullParameter instead of changing the screen.
            Intrinsics.checkNotNullParameter(null, "addressList");
        }
    }

    /**
     * Loading state is not shown on this screen.
     */
    @Override
    public void setLoading(boolean loading) {

    }

    public final Address getAddress() {
        // The cast assumes the delegate holds an Address.
        return (Address) this.address.getValue(this, delegates[0]);
    }

    public final void setAddress(Address value) {
        // Null is rejected by throwing, so the delegate only ever receives a non-null Address.
        if (value != null) {
            address.setValue(this, delegates[0], value);
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10006 returning 10007 just reloads the address list, which updates the screen
        // through showAddresses.
        if (requestCode == 10006 && resultCode == 10007) {
            Presenter presenter = this.getPresenter();
            TokenRequest request = new TokenRequest(LoginNavigator.instance.getToken(this));
            ((AddressPresenter) presenter).loadAddresses(request);
        }

        if (requestCode == 10010 && resultCode == 10011) {
            // A missing intent or extra yields null, which falls back to reloading the list rather
            // than keeping the old address.
            Serializable extra = data != null ? data.getSerializableExtra("address") : null;
            // The extra must be an Address or the cast throws.
            Address address = (Address) extra;
            if (address == null) {
                Presenter presenter = this.getPresenter();
                TokenRequest request = new TokenRequest(LoginNavigator.instance.getToken(this));
                ((AddressPresenter) presenter).loadAddresses(request);
            } else {
                // The views are filled from getAddress after the set, so they show whatever the
                // delegate returns, with the same null-to-"null" joining as showAddresses.
                this.setAddress(address);
                TextView name = (TextView) this._$_findCachedViewById(R.id.oli_card_receive_address_name);
                Intrinsics.checkExpressionValueIsNotNull(name, "oli_card_receive_address_name");
                Address current = getAddress();
                name.setText(current != null ? current.getName() : null);
                TextView mobile = (TextView) this._$_findCachedViewById(R.id.oli_card_receive_address_mobile);
                Intrinsics.checkExpressionValueIsNotNull(mobile, "oli_card_receive_address_mobile");
                current = getAddress();
                mobile.setText(current != null ? current.getMobile() : null);
                TextView detail = (TextView) this._$_findCachedViewById(R.id.oli_card_receive_address_detail);
                Intrinsics.checkExpressionValueIsNotNull(detail, "oli_card_receive_address_detail");
                current = getAddress();
                detail.setText((current != null ? current.getProvince() : null) + (current != null ? current.getTown() : null) + (current != null ? current.getArea() : null) + (current != null ? current.getDetailAddress() : null));
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prirerio_receive);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        View target = this._$_findCachedViewById(R.id.title_back);
        Intrinsics.checkExpressionValueIsNotNull(target, "title_back");
        // Each clickable view gets TalreNexReceiveClick with its own index, 0 through 5 across
        // this method, plus this activity.
        SafeClickListenerKt.debounceClick(target, 0L, new TalreNexReceiveClick(0, this), 1);
        target = this._$_findCachedViewById(R.id.title_label);
        Intrinsics.checkExpressionValueIsNotNull(target, "title_label");
        ((TextView) target).setText("");
        target = this._$_findCachedViewById(R.id.oli_card_receive_next);
        Intrinsics.checkExpressionValueIsNotNull(target, "oli_card_receive_next");
        SafeClickListenerKt.debounceClick(target, 0L, new TalreNexReceiveClick(1, this), 1);
        target = this._$_findCachedViewById(R.id.prirerio_receive_add_address);
        Intrinsics.checkExpressionValueIsNotNull(target, "prirerio_receive_add_address");
        SafeClickListenerKt.debounceClick(target, 0L, new TalreNexReceiveClick(2, this), 1);
        target = this._$_findCachedViewById(R.id.oli_card_receive_zsy);
        Intrinsics.checkExpressionValueIsNotNull(target, "oli_card_receive_zsy");
        SafeClickListenerKt.debounceClick(target, 0L, new TalreNexReceiveClick(3, this), 1);
        target = this._$_findCachedViewById(R.id.oli_card_receive_zsh);
        Intrinsics.checkExpressionValueIsNotNull(target, "oli_card_receive_zsh");
        SafeClickListenerKt.debounceClick(target, 0L, new TalreNexReceiveClick(4, this), 1);
        // Attached before loading so the callbacks reach this view.
        this.getPresenter().attachView(this);
        // getPresenter is typed as Presenter, so it is cast to AddressPresenter; the presenter
        // must really be one or the cast throws.
        Presenter presenter = this.getPresenter();
        TokenRequest request = new TokenRequest(LoginNavigator.instance.getToken(this));
        ((AddressPresenter) presenter).loadAddresses(request);
        target = this._$_findCachedViewById(R.id.oli_card_receive_address);
        Intrinsics.checkExpressionValueIsNotNull(target, "oli_card_receive_address");
        SafeClickListenerKt.debounceClick(target, 0L, new TalreNexReceiveClick(5, this), 1);
    }

    // Looks up a view by id once and caches it for later calls.
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // Null results are cached but treated as misses, so absent ids are searched again.
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    // The name TalreNexReceiveClick looks views up by.
    public View findCachedView(int id) {
        return _$_findCachedViewById(id);
    }

    /**
     * Static accessors take the activity explicitly and read or write remark directly.
     */
    public static final String getRemark(PrireRioReceiveActivity activity) {
        return activity.remark;
    }

    public static final void setRemark(PrireRioReceiveActivity activity, String remark) {
        activity.remark = remark;
    }
}
