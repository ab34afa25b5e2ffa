/*
 * Turns the user's analytics checkbox toggle into an Analytics opt-out flag and accepts the
 * change.
 */
package com.mivorio.dev125069.app209392;

import android.preference.Preference;

final class AnalyticsPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // A checked box means no opt-out.
        boolean optOut = !((Boolean) newValue).booleanValue();
        Analytics.getInstance().setOptOut(optOut);
        // Returning true lets the checkbox keep and store its new value.
        return true;
    }
}
