// Stand-in for Umeng's analytics agent (no network here): it keeps the screen that is resumed.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static String resumed;

    public static void onResume(Context context) {
        resumed = context.getClass().getName();
    }

    public static void onPause(Context context) {
        resumed = null;
    }
}
