// Stand-in for Google Analytics v3's exception reporter: an uncaught exception becomes a hit, then
// goes on to the handler that was there before.
package com.google.analytics.tracking.android;

import android.content.Context;

public class s implements Thread.UncaughtExceptionHandler {
    private final bn tracker;
    private final Thread.UncaughtExceptionHandler previous;

    public s(bn tracker, v serviceManager, Thread.UncaughtExceptionHandler previous, Context context) {
        this.tracker = tracker;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        tracker.send("exception " + throwable + " (@" + thread.getName() + ") fatal");
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
