/*
 * Mirrors opt-out changes reported by Analytics back into settings. It stores the inverse as
 * ENABLE_ANALYTICS and checks the box to match, so a checked box means tracking is on.
 */
package com.mivorio.dev125069.app209392;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;

final class AnalyticsPreferenceListener implements OptOutListener {
    final SharedPreferences sharedPreferences;
    final CheckBoxPreference analyticsPreference;

    AnalyticsPreferenceListener(SharedPreferences prefs, CheckBoxPreference checkBoxPreference) {
        sharedPreferences = prefs;
        analyticsPreference = checkBoxPreference;
    }

    @Override
    public final void onOptOutChanged(boolean optOut) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        boolean enabled = !optOut;
        editor.putBoolean("ENABLE_ANALYTICS", enabled);
        editor.commit();
        analyticsPreference.setChecked(enabled);
    }
}
