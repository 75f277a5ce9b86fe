/*
 * Splash screen that runs a SplashRouter after two seconds, made with mode 0 when the
 * "showGuideView" preference is true and mode 1 otherwise. Meanwhile onCreate checks the stored
 * "expire" time at once and, when it is past, clears the device id, the device key and the login
 * token.
 */
package com.obveno.oilbar;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;

import app.client.core.base.BaseActivity;
import app.login.LoginNavigator;
import app.data.net.PreferenceDelegate;
import app.user.DeviceInfoProvider;
import app.client.core.util.StatusBarUtils;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import unnamed.SplashRouter;

public final class SplashActivity extends BaseActivity {
   /**
    * Index 0 is isShowGuideView and index 1 is expire; the getValue and setValue calls below
    * depend on this order.
    */
   public static final KProperty[] $$delegatedProperties;
   public final PreferenceDelegate expirePref;
   public final PreferenceDelegate showGuideViewPref;

   static {
      MutablePropertyReference1Impl guideProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SplashActivity.class), "isShowGuideView", "isShowGuideView()Z");
      Reflection.mutableProperty1(guideProperty);
      MutablePropertyReference1Impl expireProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SplashActivity.class), "expire", "getExpire()J");
      Reflection.mutableProperty1(expireProperty);
      $$delegatedProperties = new KProperty[]{guideProperty, expireProperty};
   }

   public SplashActivity() {
      super();
      this.showGuideViewPref = new PreferenceDelegate<>(this, "showGuideView", true);
      // The default of 0 is always in the past, so with nothing stored the clearing below runs.
      this.expirePref = new PreferenceDelegate<>(this, "expire", 0L);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_splash);
      StatusBarUtils.setStatusBarColor(this, Color.WHITE);
      // Created on the main thread in onCreate, so the router runs on the main thread.
      Handler handler = new Handler();
      SplashRouter router;
      if(((Boolean)this.showGuideViewPref.getValue(this, $$delegatedProperties[0])).booleanValue()) {
         router = new SplashRouter(0, this);
      } else {
         router = new SplashRouter(1, this);
      }

      handler.postDelayed(router, 2000L);
      // Once the stored expiry time has passed, clear the saved device and login data.
      if(((Number)this.expirePref.getValue(this, $$delegatedProperties[1])).longValue() < System.currentTimeMillis()) {
         DeviceInfoProvider.instance.setDeviceId(this, "");
         DeviceInfoProvider.instance.setDeviceKey(this, "");
         LoginNavigator.instance.clearToken(this);
         // Storing 0 keeps the time in the past, so the clearing repeats on each launch until a
         // later expiry is stored.
         this.expirePref.setValue(this, $$delegatedProperties[1], Long.valueOf(0L));
      }

   }
}
