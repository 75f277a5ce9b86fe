/*
 * Shows a paged order history with pull-to-refresh and load-more. onCreate wires the
 * SwipeRefreshLayout and the RecyclerView to historyAdapter, attaches the presenter, requests page
 * pageIndex and installs an empty view. showOrderHistory records lastPage, then replaces the list
 * on page 1 or appends on later pages and closes the load-more. showError moves pageIndex back
 * after a failed later page, and setLoading drives the refresh spinner only on page 1. pageIndex,
 * lastPage and the adapter are exposed to other classes through static accessors.
 */
package com.obveno.oilbar.order.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.util.ViewExtensionsKt;
import app.base.PresenterActivity;
import app.login.LoginNavigator;
import app.order.contract.OrderHistoryPresenter;
import app.order.contract.OrderHistoryView;
import app.order.presenter.OrderHistoryPresenterImpl;
import app.order.ui.CloseAction;
import app.order.ui.LoadMoreListener;
import app.order.ui.OrderItemClickListener;
import app.order.ui.RechargeHistoryLoader;
import app.order.ui.RefreshAction;
import app.order.ui.RefreshRunnable;
import app.client.core.util.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obveno.oilbar.R;
import com.obveno.oilbar.data.domain.OrderHistory;
import com.obveno.oilbar.data.domain.OrderHistoryRequest;
import com.obveno.oilbar.data.domain.OrderInner;
import com.obveno.oilbar.data.domain.ReChargePlan;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

/**
 * 充值记录
 *
 *
 */
public final class RechargeHistoryActivity extends PresenterActivity<OrderHistoryView, OrderHistoryPresenter> implements OrderHistoryView {

    /**
     * Created on the first findCachedViewById call and keyed by view id.
     */
    public HashMap<Integer, View> viewCache;

    /**
     * 1-based page counter. Page 1 means a fresh load that replaces the list and shows the refresh
     * spinner; higher pages append. It is changed through setPageIndex and by showError.
     */
    public int pageIndex = 1;
    /**
     * Taken from the response's last_page and falls back to 1 when there is no response or no
     * value.
     */
    public int lastPage = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recharge_history);
        StatusBarUtils.setLightStatus(this, Color.WHITE);

        // CloseAction receives this activity for the back button.
        ViewExtensionsKt.debounceClick((ImageView) findCachedViewById(R.id.title_back), 0L, new CloseAction(this), 1);
        ((TextView) findCachedViewById(R.id.title_label)).setText("充值记录");

        ((SwipeRefreshLayout) findCachedViewById(R.id.recharge_history_refresh)).setOnRefreshListener(new RefreshAction(new RechargeHistoryLoader(this)));

        ((RecyclerView) findCachedViewById(R.id.recharge_history_list)).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ((RecyclerView) findCachedViewById(R.id.recharge_history_list)).setAdapter(historyAdapter);

        // The presenter is attached before the first request; that request sends pageIndex, 1 at
        // this point, as the string "1".
        getPresenter().attachView(this);
        ((OrderHistoryPresenterImpl) getPresenter()).loadOrderHistory(new OrderHistoryRequest(LoginNavigator.Companion.getToken(this), String.valueOf(pageIndex)));
        // Load-more is bound to the same RecyclerView and receives this activity through
        // LoadMoreListener.
        historyAdapter.setOnLoadMoreListener(new LoadMoreListener(this), (RecyclerView) findCachedViewById(R.id.recharge_history_list));

        // Inflated with the list as parent only for layout params (attachToRoot false); the
        // adapter takes it as its empty view.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_result, (RecyclerView) findCachedViewById(R.id.recharge_history_list), false);
        View resultView = emptyView.findViewById(R.id.content_result);
        ((TextView) resultView).setText("暂无订单");
        historyAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showOrderHistory(OrderHistory orderHistory) {
        // Example: last_page "3" gives 3; a value that is not a number makes parseInt throw
        // NumberFormatException before the adapter is touched.
        lastPage = orderHistory != null && orderHistory.getLast_page() != null ? Integer.parseInt(orderHistory.getLast_page()) : 1;
        // The first page, including a pull-to-refresh, replaces all rows with this response's
        // data.
        if (pageIndex == 1) {
            historyAdapter.setNewData(orderHistory == null ? null : orderHistory.getData());
        } else {
            List<OrderInner> data = orderHistory == null ? null : orderHistory.getData();
            // A later page without data throws here, so neither addData nor loadMoreComplete runs
            // for it.
            if (data == null) {
                throw new NullPointerException();
            }
            historyAdapter.addData(data);
            historyAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showError(String msg) {
        // Example: a failed load of page 3 puts pageIndex back to 2 and marks the adapter's
        // load-more as failed; a failure on page 1 only shows the toast.
        if (pageIndex > 1) {
            pageIndex -= 1;
            historyAdapter.loadMoreFail();
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setLoading(boolean enable) {
        // Later pages leave the spinner alone; the change is posted to the refresh layout's queue
        // and not applied at once.
        if (pageIndex == 1) {
            ((SwipeRefreshLayout) findCachedViewById(R.id.recharge_history_refresh)).post(new RefreshRunnable(this, enable));
        }
    }

    /**
     * Looks up a view by id, caching the result.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static int getPageIndex(RechargeHistoryActivity activity) {
        return activity.pageIndex;
    }

    public static void setPageIndex(RechargeHistoryActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
    }

    public static int getLastPage(RechargeHistoryActivity activity) {
        return activity.lastPage;
    }

    public static BaseQuickAdapter<OrderInner, BaseViewHolder> getHistoryAdapter(RechargeHistoryActivity activity) {
        return activity.historyAdapter;
    }

    /**
     * Formats create_time for each row, for example as "2020/09/13 20:26".
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");

    /**
     * Starts with no data; rows use item_recharge_history and are filled in convert.
     */
    public BaseQuickAdapter<OrderInner, BaseViewHolder> historyAdapter = new BaseQuickAdapter<OrderInner, BaseViewHolder>(R.layout.item_recharge_history, null) {

        @Override
        public void convert(BaseViewHolder helper, final OrderInner item) {
            if (helper != null) {
                // Example: an expiry of 6 gives "6个月充值套餐"; a missing item or setmeal appends null,
                // which reads "null个月充值套餐".
                BaseViewHolder nameHolder = helper.setText(R.id.recharge_history_name, new StringBuilder().append(item == null || item.getSetmeal() == null ? null : item.getSetmeal().getExpiry()).append("个月充值套餐").toString());
                if (nameHolder != null) {
                    // create_time is in seconds and is multiplied by 1000 to get milliseconds,
                    // e.g. "1600000000" becomes 1600000000000. A missing value leaves the date empty.
                    BaseViewHolder wayHolder = nameHolder.setText(R.id.recharge_history_way, item == null || item.getCreate_time() == null ? "" : dateFormat.format(Long.parseLong(item.getCreate_time()) * 1000));
                    if (wayHolder != null) {
                        // Plans whose status is not "0" count as recharged
                        int rechargeCount = 0;
                        // Same rule as the order detail screen; example: statuses "0" and "1" give
                        // "1/2", and a missing plan list gives "0/0".
                        if (item != null && item.getPlan() != null) {
                            for (ReChargePlan rechargePlan : item.getPlan()) {
                                if (!Intrinsics.areEqual(rechargePlan.getStatus(), "0")) {
                                    rechargeCount++;
                                }
                            }
                        }
                        wayHolder.setText(R.id.recharge_count, new StringBuilder().append(rechargeCount).append('/').append(item == null || item.getPlan() == null ? 0 : item.getPlan().size()).toString());
                    }
                }
            }
            if (helper != null) {
                // Each bound row's count layout gets a debounced click that passes this activity
                // and the row's item to OrderItemClickListener.
                LinearLayout countLayout = (LinearLayout) helper.getView(R.id.recharge_count_layout);
                if (countLayout != null) {
                    ViewExtensionsKt.debounceClick(countLayout, 0L, new OrderItemClickListener(RechargeHistoryActivity.this, item), 1);
                }
            }
        }

    };

}
