/*
 * Sends tracking calls to two back ends through static methods, each gated by its own flag. Calls
 * on com.google.analytics.tracking.android.n run only when analyticsEnabled is set, and calls on
 * Analytics.getInstance() only when trackerEnabled is set. Both flags start true and nothing in
 * this class changes them. The stored ENABLE_ANALYTICS preference is handled separately:
 * isAnalyticsEnabled and setAnalyticsEnabled read and write it, as do the two listeners that
 * setupPreferences attaches. The ad and promo helpers all go through trackEvent with fixed
 * category and action strings.
 */
package com.mivorio.dev125069.app209392;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.mivorio.dev125069.app2093922015.R;

public final class AdTracker {

    private static boolean analyticsEnabled = true;
    private static boolean trackerEnabled = true;

    /**
     * Stops the tracking session.
     */
    static void stopSession(Activity activity) {
        if (analyticsEnabled) {
            com.google.analytics.tracking.android.n.a().b(activity);
        }
        if (trackerEnabled) {
            Analytics.getInstance().trackAppLaunch();
        }
    }

    /**
     * Tracks a page view.
     */
    static void trackPage(Activity activity, String pageURL) {
        if (analyticsEnabled) {
            com.google.analytics.tracking.android.n.a().a(activity);
        }
        if (trackerEnabled) {
            Analytics.getInstance().trackPage(pageURL);
        }
    }

    /**
     * Start a session for tracking.
     */
    static void startSession(Context context) {
        if (analyticsEnabled) {
            com.google.analytics.tracking.android.n.a().a(context);
        }
        if (trackerEnabled) {
            Analytics.getInstance().initialize(context);
        }
    }

    /**
     * Stores whether Analytics is enabled.
     */
    static void setAnalyticsEnabled(Context context, boolean enabled) {
        // A null context or null preferences leaves the stored value unchanged; commit writes
        // synchronously.
        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("ENABLE_ANALYTICS", enabled);
                editor.commit();
            }
        }
    }

    /**
     * Adds the Analytics preferences and registers their listeners.
     */
    static void setupPreferences(SherlockPreferenceActivity context) {
        // Adds nothing when both back ends are off. The opt-out listener pushes Analytics changes
        // into the checkbox and the stored value, while the change listener pushes the user's
        // toggles back to Analytics.
        if (isTrackingEnabled()) {
            context.addPreferencesFromResource(R.xml.analytics_prefs);
            CheckBoxPreference prefCheckBox = (CheckBoxPreference) context.findPreference("ENABLE_ANALYTICS");
            if (prefCheckBox != null) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                if (prefs != null) {
                    Analytics.getInstance().setOptOutListener(new AnalyticsPreferenceListener(prefs, prefCheckBox));
                }
                prefCheckBox.setOnPreferenceChangeListener(new AnalyticsPreferenceChangeListener());
            }
        }
    }

    /**
     * Tracks a screen view in Analytics.
     */
    static void trackScreen(String screenName) {
        // Only the first back end records screen views, so trackerEnabled has no effect here.
        if (analyticsEnabled) {
            com.google.analytics.tracking.android.n.a();
            com.google.analytics.tracking.android.n.b().c(screenName);
        }
    }

    /**
     * Tracks an event in Analytics.
     */
    static void trackEvent(String category, String action) {
        if (analyticsEnabled) {
            com.google.analytics.tracking.android.n.a();
            com.google.analytics.tracking.android.n.b().a(category, action, null, null);
        }
        if (trackerEnabled) {
            Analytics.getInstance().trackEvent(category, action, null, null);
        }
    }

    /**
     * Checks if tracking is enabled.
     */
    static boolean isTrackingEnabled() {
        // True if either back end is on.
        return analyticsEnabled || trackerEnabled;
    }

    /**
     * Convenience method for tracking ad click events.
     */
    static void trackAdClick() {
        // Reaches both back ends through trackEvent under the fixed category "AdMob"; the next two
        // helpers do the same.
        trackEvent("AdMob", "Clicked");
    }

    /**
     * Checks if Analytics is enabled in the preferences.
     */
    static boolean isAnalyticsEnabled(Context context) {
        // A key that was never stored reads as true, while a null context or null preferences
        // gives false.
        boolean enabled = false;
        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            if (prefs != null) {
                enabled = prefs.getBoolean("ENABLE_ANALYTICS", true);
            }
        }
        return enabled;
    }

    /**
     * Convenience method for tracking ad received events.
     */
    static void trackAdReceived() {
        trackEvent("AdMob", "Received");
    }

    /**
     * Convenience method for tracking ad failed events.
     */
    static void trackAdFailed() {
        trackEvent("AdMob", "Failed (Nothing Received)");
    }

    /**
     * Same path as the ad helpers, under category "Tapgage".
     */
    static void trackTapgageShown() {
        trackEvent("Tapgage", "Shown");
    }
}
