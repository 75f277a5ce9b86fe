// Stand-in for UMeng's UMLogUtils (com.umeng.umsdk:common), whose aar can't be used here (see
// UMConfigure): makeUrl gives the same help-page address as the SDK's.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    public static String makeUrl(String page) {
        return "https://developer.umeng.com/docs/66632/detail/" + page + "?um_channel=sdk";
    }
}
