package com.mivorio.dev125069.app209392;

import android.preference.Preference;

final class AnalyticsPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // XOR with true inverts the value: a checked box means no opt-out.
        boolean optOut = true ^ (((Boolean) newValue).booleanValue());
        Analytics.getInstance().setOptOut(optOut);
        return true;
    }
}
