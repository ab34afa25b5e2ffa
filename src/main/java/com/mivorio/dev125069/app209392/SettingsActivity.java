/*
 * Shows the analytics preference screen under the theme ThemeHelper holds.
 */
package com.mivorio.dev125069.app209392;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * The analytics setting.
 */
public class SettingsActivity extends SherlockPreferenceActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the window uses it; 0 keeps the manifest
        // theme.
        if (ThemeHelper.themeId != 0) {
            setTheme(ThemeHelper.themeId);
        }
        super.onCreate(savedInstanceState);
        AdTracker.setupPreferences(this);
    }
}
