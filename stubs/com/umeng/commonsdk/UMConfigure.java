// Stand-in for UMeng's UMConfigure (com.umeng.umsdk:common). The served aar's UMConfigure fails
// bytecode verification on a Java 17 VM (class version 51 without stack map frames), and
// analytics would report to UMeng's servers; this one keeps the settings and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static final String TAG = "UMConfigure";

    private static volatile boolean logEnabled;
    private static volatile String appKey;
    private static volatile String channel;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        if (logEnabled) {
            Log.i(TAG, "init appkey=" + appKey + " channel=" + channel + " deviceType=" + deviceType);
        }
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
