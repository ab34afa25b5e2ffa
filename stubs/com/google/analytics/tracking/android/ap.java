// Stand-in for Google Analytics v3's analytics instance (no network here): it keeps the hits its
// trackers are sent, drops them while the app is opted out, and keeps the opt-out across restarts.
package com.google.analytics.tracking.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ap {
    private static ap instance;

    public final List<String> hits = new ArrayList<String>();
    private final Map<String, bn> trackers = new HashMap<String, bn>();
    private final Context application;
    private final SharedPreferences store;

    private ap(Context application) {
        this.application = application;
        store = application.getSharedPreferences("gaOptOut", Context.MODE_PRIVATE);
    }

    /** The instance of the application the context belongs to. */
    public static synchronized ap a(Context context) {
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new ap(context.getApplicationContext());
        }
        return instance;
    }

    /** The tracker for a tracking id, made on first use. */
    public synchronized bn a(String trackingId) {
        bn tracker = trackers.get(trackingId);
        if (tracker == null) {
            tracker = new bn(this, trackingId);
            trackers.put(trackingId, tracker);
        }
        return tracker;
    }

    /** Answers an opt-out request with the current opt-out. */
    public void a(as callback) {
        callback.a(c());
    }

    /** Sets the app's opt-out. */
    public void b(boolean optOut) {
        store.edit().putBoolean("optOut", optOut).commit();
    }

    boolean c() {
        return store.getBoolean("optOut", false);
    }

    synchronized void send(String hit) {
        if (!c()) {
            hits.add(hit);
        }
    }
}
