/*
 * Lists the user's oil cards in a pull-to-refresh RecyclerView and reloads them when the list may
 * have changed. onCreate wires the title controls, attaches this activity to the presenter and
 * requests cards with the login token. The presenter then calls back showOilCards, setLoading,
 * showError or showResult. showOilCards attaches the adapter and feeds it the list, while
 * showResult and a matching activity result both trigger a fresh load. Views are fetched through a
 * per-activity id cache that helper classes reach via findCachedViewById.
 */
package com.obveno.oilbar.prirerio.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.PresenterActivity;
import app.login.LoginNavigator;
import app.talrenex.TalreNexListPresenter;
import app.talrenex.TalreNexListView;
import app.prirerio.listener.CardLongClickListener;
import app.prirerio.listener.TalreNexItemClickListener;
import app.prirerio.listener.RefreshCardsRunnable;
import app.prirerio.listener.SwipeRefreshListener;
import app.prirerio.listener.TokenRequestAction;
import app.client.core.util.StatusBarUtils;
import app.module.ui.click.SafeClickListenerKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obveno.oilbar.R;
import com.obveno.oilbar.data.domain.TalreNex;
import com.obveno.oilbar.data.domain.TokenRequest;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

import unnamed.MineOilCardsClickHandler;

public final class MineOilCardsActivity extends PresenterActivity<TalreNexListView, TalreNexListPresenter> implements TalreNexListView {
    public HashMap _$_findViewCache;
    /**
     * Built with null data so it starts empty; rows arrive only through setNewData in
     * showOilCards.
     */
    public BaseQuickAdapter<TalreNex, BaseViewHolder> oliCardsAdapter =  new BaseQuickAdapter<TalreNex, BaseViewHolder>(R.layout.item_oil_card, null) {
        @Override
        public void convert(BaseViewHolder holder, TalreNex talreNex) {
            // Every text falls back to an empty string when the card or field is null, and the
            // default badge shows only when isDefault equals "1".
            if (holder != null) {
                holder.setText(R.id.item_card_name,  talreNex==null || talreNex.getName()==null ? "" : talreNex.getName())
                        .setText(R.id.item_card_num,  talreNex==null || talreNex.getNum()==null ? "" : talreNex.getNum())
                        .setText(R.id.item_card_username, talreNex == null || talreNex.getUsername() == null ?   "" : talreNex.getUsername())
                        .setVisible(R.id.item_card_default, talreNex == null ? false : Intrinsics.areEqual(talreNex.isDefault(), "1"));
            }

            TextView nameView = holder != null ?
                    (TextView)holder.getView(R.id.item_card_name) : null;
            RelativeLayout layout = holder != null ?
                    (RelativeLayout)holder.getView(R.id.item_card) : null;
            // Card type "2" uses the alternate icon and background
            if(Intrinsics.areEqual( talreNex==null ? "" : talreNex.getType(), "2")) {
                if (nameView != null) {
                    nameView.setCompoundDrawablesWithIntrinsicBounds(MineOilCardsActivity.this.getResources().getDrawable(R.mipmap.oil_card_icon_2), null, null, null);
                }
                if(layout !=null) {
                    layout.setBackgroundResource(R.mipmap.oil_card_bg_2);
                }
            } else {
                // Any other type, or a null card (compared as ""), gets the first icon and
                // background.
                if(layout !=null) {
                    layout.setBackgroundResource(R.mipmap.oil_card_bg_1);
                }
                if(nameView !=null){
                    nameView.setCompoundDrawablesWithIntrinsicBounds(MineOilCardsActivity.this.getResources().getDrawable(R.mipmap.oil_card_icon_1), null, null, null);
                }

            }

        }
    } ;

    @Override
    public void showError(String msg) {
        // A null message is passed to checkNotNullParameter, which throws naming msg, instead of
        // showing a toast.
        if (msg != null) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else {
            Intrinsics.checkNotNullParameter(null, "msg");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_oil_cards);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        View target = this._$_findCachedViewById(R.id.title_back);
        Intrinsics.checkExpressionValueIsNotNull(target, "title_back");
        // The back and title_right buttons share MineOilCardsClickHandler, told apart by its first
        // argument, 0 here and 1 below.
        SafeClickListenerKt.debounceClick(target, 0L, new MineOilCardsClickHandler(0, this), 1);
        target = this._$_findCachedViewById(R.id.title_label);
        Intrinsics.checkExpressionValueIsNotNull(target, "title_label");
        ((TextView)target).setText("");
        target = this._$_findCachedViewById(R.id.title_right);
        Intrinsics.checkExpressionValueIsNotNull(target, "title_right");
        ((TextView)target).setText("");
        // This second lookup of title_right is served from the cache.
        target = this._$_findCachedViewById(R.id.title_right);
        Intrinsics.checkExpressionValueIsNotNull(target, "title_right");
        SafeClickListenerKt.debounceClick(target, 0L, new MineOilCardsClickHandler(1, this), 1);
        target = this._$_findCachedViewById(R.id.mine_olicards_list);
        Intrinsics.checkExpressionValueIsNotNull(target, "mine_olicards_list");
        ((RecyclerView)target).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The view is attached before loading so the presenter has a target for its callbacks.
        this.getPresenter().attachView(this);
        this.getPresenter().loadOilCards(new TokenRequest(LoginNavigator.instance.getToken(this)));
        target = this._$_findCachedViewById(R.id.mine_olicards_refresh);
        Intrinsics.checkExpressionValueIsNotNull(target, "mine_olicards_refresh");
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)target;
        // Refreshing is delegated to a TokenRequestAction bound to this activity, wrapped as the
        // layout's refresh listener.
        TokenRequestAction refreshAction = new TokenRequestAction(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshListener(refreshAction));
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated against the list to get its layout params but not attached, since the adapter
        // adds the empty view itself when it has no rows.
        View emptyView = inflater.inflate(R.layout.layout_empty_result, (RecyclerView)this._$_findCachedViewById(R.id.mine_olicards_list), false);
        Intrinsics.checkExpressionValueIsNotNull(emptyView, "emptyView");
        View resultView = emptyView.findViewById(R.id.content_result);
        Intrinsics.checkExpressionValueIsNotNull(resultView, "findViewById(id)");
        ((TextView)resultView).setText("暂无油卡,请先添加");
        // The empty view can only appear once showOilCards sets this adapter on the list.
        this.oliCardsAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showResult(Object result) {
        // The result value is ignored; any success just reloads the cards with a fresh token.
        this.getPresenter().loadOilCards(new TokenRequest(LoginNavigator.instance.getToken(this)));
    }

    @Override
    public void showOilCards(List<TalreNex> oilCards) {
        RecyclerView list = (RecyclerView) this._$_findCachedViewById(R.id.mine_olicards_list);
        Intrinsics.checkExpressionValueIsNotNull(list, "mine_olicards_list");
        // The adapter is set on every call; before the first call the list has no adapter and
        // shows nothing.
        list.setAdapter(this.oliCardsAdapter);
        this.oliCardsAdapter.setNewData(oilCards);
        this.oliCardsAdapter.setOnItemClickListener(new TalreNexItemClickListener(this));
        // Both listeners are rebuilt per call because the long-click one holds this exact list, so
        // it must match the data just set.
        this.oliCardsAdapter.setOnItemLongClickListener(new CardLongClickListener(this, oilCards));
    }

    /**
     * Posted to the refresh layout so RefreshCardsRunnable runs on its queue after any pending
     * layout; it gets this activity and the flag.
     */
    @Override
    public void setLoading(boolean loading) {
        ((SwipeRefreshLayout) this._$_findCachedViewById(R.id.mine_olicards_refresh)).post(new RefreshCardsRunnable(this, loading));
    }

    // Looks up a view by id once and caches it for later calls.
    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        // A null result is cached as well but reads as a miss, so the lookup repeats for ids not
        // in the layout.
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    // The name RefreshCardsRunnable looks views up by.
    public View findCachedViewById(int id) {
        return _$_findCachedViewById(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 10002 returning 10003 reloads the cards and passes 10003 back to this
        // activity's caller; every other pair is ignored and super is not called.
        if(requestCode == 10002 && resultCode == 10003) {
            this.getPresenter().loadOilCards(new TokenRequest(LoginNavigator.instance.getToken(this)));
            this.setResult(10003);
        }

    }
}
