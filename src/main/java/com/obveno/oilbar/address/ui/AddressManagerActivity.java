/*
 * Shows the signed-in user's saved delivery addresses in a pull-to-refresh list, lets the user add
 * or edit them, and can hand one address back to the screen that opened it. onCreate sets up the
 * title buttons, reads the "edit" extra, attaches itself to the presenter and asks for the list
 * using the stored login token. The presenter answers through setLoading, showError, showAddress
 * and showAddresses. showAddresses binds the list to the adapter and to fresh click listeners.
 * After a child screen returns with request code 10006 and result code 10007, pickingAddress is
 * set, and each later list load sets a result of 10011 carrying the address whose id matches the
 * "addressId" extra.
 */
package com.obveno.oilbar.address.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.guide.contract.AddressContract;
import app.guide.contract.AddressView;
import app.address.listeners.AddressEditClickHandler;
import app.address.listeners.AddressItemClickListener;
import app.address.listeners.AddressLongClickListener;
import app.address.listeners.AddressRefreshListener;
import app.address.listeners.AddressRefreshRunnable;
import app.guide.presenter.AddressPresenter;
import app.base.PresenterActivity;
import app.base.presenter.Presenter;
import app.login.LoginNavigator;
import app.ui.util.ViewExtensionsKt;
import app.client.core.util.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obveno.oilbar.R;
import com.obveno.oilbar.data.domain.Address;
import com.obveno.oilbar.data.domain.TokenRequest;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

import unnamed.AddressManagerClickHandler;

/**
 * 管理收货地址
 */
public final class AddressManagerActivity extends PresenterActivity<AddressView, AddressContract> implements AddressView
{

/**
 * Set only in onActivityResult, and nothing in this class resets it, so once true every later
 * showAddresses call sets a result.
 */
public boolean pickingAddress;


/**
 * The list from the last showAddresses call; other classes read it through getAddresses.
 */
public List<Address> addresses;

/**
 * Starts with null data and is attached to the RecyclerView only in showAddresses, so no rows or
 * empty view appear before the first load.
 */
public BaseQuickAdapter<Address, BaseViewHolder> addressAdapter = new BaseQuickAdapter<Address, BaseViewHolder>(R.layout.address_item_layout,
        null)
{
    @Override
    public void convert(BaseViewHolder holder, Address item) {
        if (holder != null) {
            String name = item != null && item.getName() != null ? item.getName() : "";
            BaseViewHolder nameHolder = holder.setText(R.id.name, name);
            if (nameHolder != null) {
                String mobile = item != null && item.getMobile() != null ? item.getMobile() : "";
                BaseViewHolder mobileHolder = nameHolder.setText(R.id.mobile, mobile);
                if (mobileHolder != null) {
                    // A missing part is left out rather than printed as "null".
                    BaseViewHolder addressHolder = mobileHolder.setText(R.id.address, (item != null && item.getProvince() != null ? item.getProvince() : "")
                            + (item != null && item.getTown() != null ? item.getTown() : "")
                            + (item != null && item.getArea() != null ? item.getArea() : "")
                            + (item != null && item.getDetailAddress() != null ? item.getDetailAddress() : ""));
                    if (addressHolder != null) {
                        // The badge shows only when isDefault equals the string "1". For a null
                        // item, null is compared with "1", which hides the badge.
                        addressHolder.setVisible(R.id.is_default,
                                Intrinsics.areEqual(item != null ? item.isDefault() : null, "1"));
                    }
                }
            }
        }

        if (holder != null) {
            TextView editView = (TextView) holder.getView(R.id.edit);
            if (editView != null) {
                // The handler gets both this activity and the row's holder, so it can tell which
                // row's edit button was tapped.
                ViewExtensionsKt.debounceClick(editView, 0L, new AddressEditClickHandler(AddressManagerActivity.this, holder), 1);
            }
        }
    }
};

/**
 * Defaults to true and is overwritten in onCreate from the "edit" extra, which also defaults to
 * true. Listeners read it through isEditable.
 */
public boolean editable = true;
/**
 * Raw map from view id to View, created on first use by findViewCached.
 */
public HashMap viewCache;


@Override
public void onCreate(Bundle savedInstanceState) {
    // The layout must be set before any findViewCached call, or the lookups find nothing.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.address_manager_layout);
    StatusBarUtils.setColor(this, Color.WHITE);
    // The same handler class gets index 0 for the back icon and index 1 for the right-hand title
    // text.
    ViewExtensionsKt.debounceClick((ImageView) findViewCached(R.id.title_back), 0L, new AddressManagerClickHandler(0, this), 1);
    ((TextView) findViewCached(R.id.title_label)).setText("管理收货地址");
    ((TextView) findViewCached(R.id.title_right)).setText("添加新地址");
    ViewExtensionsKt.debounceClick((TextView) findViewCached(R.id.title_right), 0L, new AddressManagerClickHandler(1, this), 1);

    editable = getIntent().getBooleanExtra("edit", true);

    ((AddressContract) getPresenter()).attachView(this);
    // attachView runs before loadAddresses, so the presenter already has a view to call back with
    // the result.
    Presenter presenter = getPresenter();
    ((AddressPresenter) presenter).loadAddresses(new TokenRequest(LoginNavigator.Companion.getToken(this)));

    RecyclerView addressList = (RecyclerView) findViewCached(R.id.address_list);
    addressList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,
            false));

    ((SwipeRefreshLayout) findViewCached(R.id.address_refresh)).setOnRefreshListener(new AddressRefreshListener(this));

    // The empty view takes layout params from the list but is not attached (false). The adapter
    // shows it when the data is empty.
    View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout,
            (RecyclerView) findViewCached(R.id.address_list), false);
    ((TextView) emptyView.findViewById(R.id.text_tip)).setText("暂无地址,请先添加");
    addressAdapter.setEmptyView(emptyView);
}

@Override
public void setLoading(boolean loading) {
    ((SwipeRefreshLayout) findViewCached(R.id.address_refresh)).post(new AddressRefreshRunnable(this, loading));
}

@Override
public void showError(String msg) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
}

@Override
public void showAddress(Object o) {
    Presenter presenter = getPresenter();
    ((AddressPresenter) presenter).loadAddresses(new TokenRequest(LoginNavigator.Companion.getToken(this)));
}

@Override
public void showAddresses(List<Address> addressList) {
    // Picking case: the matching address is put into this activity's own intent, which is then
    // returned as the result.
    if (pickingAddress) {
        String addressId = getIntent().getStringExtra("addressId");
        if (addressId != null) {
            Address address = null;
            // Takes the first address whose id equals addressId. If none matches, address stays
            // null and null is stored as the extra.
            for (Address candidate : addressList) {
                if (Intrinsics.areEqual(candidate.getId(), addressId)) {
                    address = candidate;
                    break;
                }
            }
            getIntent().putExtra("address", address);
            setResult(10011, getIntent());
        }
    }
    // Called again on every reload, so the adapter is re-set and both listeners are rebuilt around
    // the new list.
    this.addresses = addressList;
    ((RecyclerView) findViewCached(R.id.address_list)).setAdapter(addressAdapter);
    addressAdapter.setNewData(addressList);
    addressAdapter.setOnItemClickListener(new AddressItemClickListener(this
            , addressList));
    addressAdapter.setOnItemLongClickListener(new AddressLongClickListener(this
            , addressList));
}

@Override
public void onActivityResult(int requestCode, int resultCode,
                                Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only this request/result pair turns on picking and reloads; any other result is left to the
    // superclass.
    if (requestCode == 10006
            && resultCode == 10007) {
        pickingAddress = true;
        Presenter presenter = getPresenter();
        ((AddressPresenter) presenter).loadAddresses(new TokenRequest(LoginNavigator.Companion.getToken(this)));
    }
}

public static final List getAddresses(AddressManagerActivity activity) {
    return activity.addresses;
}

public static final boolean isEditable(AddressManagerActivity activity) {
    return activity.editable;
}

/**
 * A lookup that returns null is stored but treated as a miss next time, so it is retried. A found
 * view is returned from the map from then on.
 */
public View findViewCached(int id) {
    if (viewCache == null) {
        viewCache = new HashMap<Integer, View>();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
        view = this.findViewById(id);
        viewCache.put(id, view);
    }
    return view;
}
}
