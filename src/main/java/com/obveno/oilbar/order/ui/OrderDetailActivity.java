/*
 * Shows one order's details and the progress of its recharge plans. onCreate reads the order id
 * from the intent, disables the pay button and the recharge plan row, attaches the presenter and
 * starts the order query through the presenter implementation's data source manager.
 * showOrderDetail then fills the labels, stores the plan list and re-enables both controls, while
 * showError shows a toast. Views are looked up through findCachedViewById, which remembers each
 * findViewById result in viewCache.
 */
package com.obveno.oilbar.order.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.util.ViewExtensionsKt;
import app.base.PresenterActivity;
import app.base.presenter.LoadingView;
import app.base.presenter.Presenter;
import app.login.LoginNavigator;
import app.order.contract.OrderDetailPresenter;
import app.order.contract.OrderDetailView;
import app.order.presenter.OrderDetailCallback;
import app.order.presenter.OrderDetailPresenterImpl;
import app.order.ui.OpenPaymentMethodAction;
import app.client.core.util.StatusBarUtils;

import com.obveno.oilbar.R;
import com.obveno.oilbar.data.domain.IDRequest;
import com.obveno.oilbar.data.domain.OrderDetailResponse;
import com.obveno.oilbar.data.domain.ReChargePlan;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.OrderDetailClickHandler;

/**
 * 订单详情
 *
 */
public final class OrderDetailActivity extends PresenterActivity<OrderDetailView, OrderDetailPresenter> implements OrderDetailView {

    /**
     * Created on the first findCachedViewById call and keyed by view id; null until then.
     */
    public HashMap<Integer, View> viewCache;

    /**
     * Starts empty so the static accessor has a list before the order loads; showOrderDetail
     * replaces it, with an empty list when the response has no plans.
     */
    public ArrayList<ReChargePlan> rechargePlans = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_detail);
        StatusBarUtils.setLightStatus(this, Color.WHITE);

        ViewExtensionsKt.debounceClick((ImageView) findCachedViewById(R.id.title_back), 0L, new OrderDetailClickHandler(0, this), 1);
        ((TextView) findCachedViewById(R.id.title_label)).setText("订单详情");

        // The id sits in a Ref.ObjectRef so the same holder is given to OpenPaymentMethodAction
        // and used for the request below; it is null when the intent has no "orderId" extra.
        final Ref.ObjectRef<String> orderId = new Ref.ObjectRef<>();
        orderId.element = getIntent().getStringExtra("orderId");

        ((Button) findCachedViewById(R.id.order_detail_pay)).setEnabled(false);
        // The button was just disabled and is enabled again only in showOrderDetail, so payment
        // cannot be opened before the order has loaded.
        ViewExtensionsKt.debounceClick((Button) findCachedViewById(R.id.order_detail_pay), 0L, new OpenPaymentMethodAction(this, orderId), 1);

        ((LinearLayout) findCachedViewById(R.id.order_detail_recharge_plan)).setEnabled(false);
        // Same gating as the pay button: the plan row stays disabled until showOrderDetail has
        // stored rechargePlans.
        ViewExtensionsKt.debounceClick((LinearLayout) findCachedViewById(R.id.order_detail_recharge_plan), 0L, new OrderDetailClickHandler(1, this), 1);

        // Attaching must come first, because the next block reads presenterImpl.view to switch
        // loading on and would find it unset otherwise.
        Presenter presenter = getPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        OrderDetailPresenter orderPresenter = getPresenter();
        if (orderPresenter != null) {
            IDRequest request = new IDRequest(LoginNavigator.Companion.getToken(this), orderId.element);
            // The query needs fields of the implementation, so the presenter must be an
            // OrderDetailPresenterImpl or this cast throws ClassCastException.
            OrderDetailPresenterImpl presenterImpl = (OrderDetailPresenterImpl) orderPresenter;
            LoadingView loadingView = presenterImpl.view;
            if (loadingView != null) {
                loadingView.setLoading(true);
            }
            // The request carries the login token and the order id; the callback is built around
            // the presenter implementation.
            presenterImpl.dataSourceManager.orderQuery(request, new OrderDetailCallback(presenterImpl));
        }
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showOrderDetail(OrderDetailResponse orderDetail) {
        ((Button) findCachedViewById(R.id.order_detail_pay)).setEnabled(true);

        rechargePlans = (ArrayList<ReChargePlan>) (orderDetail != null ? orderDetail.getPlan() : null);
        // A missing plan list becomes empty, so the labels below read "0个月充值套餐" and "0/0" instead
        // of failing on size().
        rechargePlans = rechargePlans == null ? new ArrayList<ReChargePlan>() : rechargePlans;

        ((LinearLayout) findCachedViewById(R.id.order_detail_recharge_plan)).setEnabled(true);

        ((TextView) findCachedViewById(R.id.order_detail_card_type)).setText(orderDetail.getProductName());
        ((TextView) findCachedViewById(R.id.order_detail_month_money)).setText(orderDetail.getMonthly_price());
        ((TextView) findCachedViewById(R.id.order_detail_total_money)).setText(orderDetail.getOriginal_price());
        ((TextView) findCachedViewById(R.id.order_detail_cheap_money)).setText(orderDetail.getConcessional_rate());
        ((TextView) findCachedViewById(R.id.order_detail_pay_money)).setText(orderDetail.getTotal_money());

        ((TextView) findCachedViewById(R.id.order_detail_product_name)).setText(new StringBuilder().append(rechargePlans.size()).append("个月充值套餐").toString());
        // Plans whose status is not "0" count as recharged
        int rechargeCount = 0;
        // Example: statuses "1", "0", "2" give a count of 2 and the label "2/3"; a null status
        // also counts, since areEqual compares it with "0" without throwing.
        for (ReChargePlan rechargePlan : rechargePlans) {
            if (!Intrinsics.areEqual(rechargePlan.getStatus(), "0")) {
                rechargeCount++;
            }
        }
        ((TextView) findCachedViewById(R.id.order_detail_recharge_count)).setText(rechargeCount + "/" + rechargePlans.size());
    }

    /**
     * Intentionally empty: this screen shows no loading indicator.
     */
    @Override
    public void setLoading(boolean enable) {
    }

    /**
     * Looks up a view by id, caching the result.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // On a miss the findViewById result is stored; a null result is stored too, but reads back
        // as a miss and is looked up again next time.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Returns the activity's own list object, so changes made through it show up in the activity.
     */
    public static ArrayList<ReChargePlan> getRechargePlans(OrderDetailActivity activity) {
        return activity.rechargePlans;
    }

}
