// Stand-in for Google Analytics v3's easy tracker: one tracker for the app, a screen view when an
// activity starts, and a count of the started activities.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public class n {
    private static final n instance = new n();

    private bn tracker;
    public int startedActivities;

    public static n a() {
        return instance;
    }

    public static bn b() {
        return instance.tracker;
    }

    /** Sets the context the tracker works in. */
    public void a(Context context) {
        tracker = ap.a(context).a(context.getPackageName());
    }

    /** An activity started. */
    public void a(Activity activity) {
        a((Context) activity);
        startedActivities++;
        tracker.c(activity.getClass().getName());
    }

    /** An activity stopped. */
    public void b(Activity activity) {
        startedActivities--;
    }
}
