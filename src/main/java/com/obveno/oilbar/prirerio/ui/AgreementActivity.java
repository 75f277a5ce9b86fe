/*
 * Shows a screen with a back control and a title label, both reached through a cached view lookup.
 * onCreate inflates the layout, tints the status bar white, hooks a debounced
 * AgreementCloseHandler to the back view and clears the title text.
 */
package com.obveno.oilbar.prirerio.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.client.core.base.BaseActivity;
import app.prirerio.listener.AgreementCloseHandler;
import app.client.core.util.StatusBarUtils;
import app.module.ui.click.SafeClickListenerKt;

import com.obveno.oilbar.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AgreementActivity extends BaseActivity {
    /**
     * Created lazily on the first lookup; maps Integer ids to views.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        View target = this._$_findCachedViewById(R.id.title_back);
        Intrinsics.checkExpressionValueIsNotNull(target, "title_back");
        // The handler is given this activity; 0L and 1 go straight to debounceClick.
        SafeClickListenerKt.debounceClick(target, 0L, new AgreementCloseHandler(this), 1);
        target = this._$_findCachedViewById(R.id.title_label);
        Intrinsics.checkExpressionValueIsNotNull(target, "title_label");
        ((TextView)target).setText("");
    }

    // Looks up a view by id once and caches it for later calls.
    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        // A null from findViewById is stored too, but get then returns null again, so a missing id
        // is looked up anew on each call.
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}
