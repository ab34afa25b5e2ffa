// Stand-in for Google Analytics v3's service manager; with no network it only keeps the period.
package com.google.analytics.tracking.android;

public class v {
    private static final v instance = new v();

    int dispatchPeriod = 1800;

    public static v a() {
        return instance;
    }

    /** Sets the dispatch period in seconds. */
    public void a(int seconds) {
        dispatchPeriod = seconds;
    }
}
