/*
 * Shows the first-run guide: a ViewPager filled by a GuidePagerAdapter built with this activity,
 * under a white status bar. Code outside the class reaches the three guide images and the
 * "showGuideView" preference through the static getGuideImages and setGuideShown. That preference
 * is the same one SplashActivity reads to pick its route.
 */
package com.obveno.oilbar;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.guide.GuidePagerAdapter;
import app.client.core.base.BaseActivity;
import app.data.net.PreferenceDelegate;
import app.client.core.util.StatusBarUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class GuideActivity extends BaseActivity {
   /**
    * Holds the isShowGuideView property reference that setGuideShown passes to the preference
    * delegate.
    */
   public static final KProperty[] $$delegatedProperties;
   public HashMap _$_findViewCache;
   public Integer[] guideImages;
   public final PreferenceDelegate guideShownPref;

   static {
      MutablePropertyReference1Impl guideProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(GuideActivity.class), "isShowGuideView", "isShowGuideView()Z");
      Reflection.mutableProperty1(guideProperty);
      $$delegatedProperties = new KProperty[]{guideProperty};
   }

   public GuideActivity() {
      super();
      this.guideImages = new Integer[]{Integer.valueOf(R.mipmap.guide_1), Integer.valueOf(R.mipmap.guide_2), Integer.valueOf(R.mipmap.guide_3)};
      // Key "showGuideView" with default true; it reads true until setGuideShown stores another
      // value.
      this.guideShownPref = new PreferenceDelegate<>(this, "showGuideView", true);
   }

   public static final Integer[] getGuideImages(GuideActivity activity) {
      return activity.guideImages;
   }

   public static final void setGuideShown(GuideActivity activity, boolean shown) {
      activity.guideShownPref.setValue(activity, $$delegatedProperties[0], Boolean.valueOf(shown));
   }

   /**
    * Looks a view up once and caches it by id in a lazily made map. A null result is stored, but
    * get then returns null again, so missing views are looked up on every call.
    */
   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_guide);
      StatusBarUtils.setStatusBarColor(this, Color.WHITE);
      ViewPager pager = (ViewPager)this._$_findCachedViewById(R.id.guide_pager);
      Intrinsics.checkNotNullExpressionValue(pager, "guide_pager");
      pager.setAdapter(new GuidePagerAdapter(this));
   }
}
