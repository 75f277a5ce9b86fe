/*
 * Application class that installs MultiDex when the base context attaches and supplies the Dagger
 * injector built from ActivityComponentImpl. In onCreate it turns on StrictMode for dev builds,
 * then initializes UMConfigure, with its logging on only in dev builds.
 */
package com.obveno.oilbar;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import app.BuildConfig;
import app.guide.StrictModeListener;
import app.di.ActivityComponentImpl;

import com.umeng.commonsdk.UMConfigure;

import androidx.multidex.MultiDex;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executors;

public final class OilBarApplication extends DaggerApplication {
   @TargetApi(Build.VERSION_CODES.P)
   public final void enableStrictMode() {
      // checkNotNullExpressionValue throws if the flag is null; when the flag is false no policy
      // is set.
      Boolean envDev = BuildConfig.ENV_DEV;
      Intrinsics.checkNotNullExpressionValue(envDev, "BuildConfig.ENV_DEV");
      if(envDev.booleanValue()) {
         // Disk reads and writes are allowed, while every other thread violation shows a dialog
         // and is logged.
         StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder()).detectAll().permitDiskReads().permitDiskWrites().penaltyDialog().penaltyLog().build());
         StrictMode.VmPolicy.Builder builder = (new StrictMode.VmPolicy.Builder()).detectActivityLeaks().detectLeakedClosableObjects().penaltyLog();
         if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Only on API 28 and up, which is what the TargetApi mark covers; violations go to
            // StrictModeListener on a single-thread executor.
            builder.detectNonSdkApiUsage().penaltyListener(Executors.newFixedThreadPool(1), StrictModeListener.INSTANCE);
         }

         StrictMode.setVmPolicy(builder.build());
      }

   }

   @Override
   public void attachBaseContext(Context base) {
      MultiDex.install(base);
      super.attachBaseContext(base);
   }

   @Override
   public AndroidInjector<? extends DaggerApplication> applicationInjector() {
      ActivityComponentImpl.ApplicationBuilder builder = (ActivityComponentImpl.ApplicationBuilder)ActivityComponentImpl.builder();
      builder.setApplication(this);
      return builder.build();
   }

   @Override
   public void onCreate() {
      // Runs before super.onCreate, so the policies are already in force while it runs.
      this.enableStrictMode();
      super.onCreate();
      // Arguments: app key, channel, phone device type and an empty push secret.
      UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "TalreNex", UMConfigure.DEVICE_TYPE_PHONE, "");
      Boolean envDev = BuildConfig.ENV_DEV;
      Intrinsics.checkNotNullExpressionValue(envDev, "BuildConfig.ENV_DEV");
      if(envDev.booleanValue()) {
         UMConfigure.setLogEnabled(true);
      }

   }
}
