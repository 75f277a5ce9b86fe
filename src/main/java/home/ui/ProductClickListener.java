/*
 * Handles a tap on a product row by opening the buy screen when a login token is stored, and
 * otherwise by sending the user to the login flow.
 */
package home.ui;

import android.view.View;

import app.login.LoginNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obveno.oilbar.prirerio.ui.TalreNexBuyActivity;
import org.jetbrains.anko.internals.AnkoInternals;

public final class ProductClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HomeFragment fragment;

    public ProductClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // The token check runs on every tap, so signing in or out takes effect on the next tap.
        if (LoginNavigator.INSTANCE.hasToken(fragment.requireActivity())) {
            // Empty array: no extras go with the activity start.
            kotlin.Pair[] params = new kotlin.Pair[0];
            AnkoInternals.internalStartActivity(fragment.requireActivity(), TalreNexBuyActivity.class, params);
        } else {
            LoginNavigator.INSTANCE.navigateToLogin(fragment);
        }
    }
}
