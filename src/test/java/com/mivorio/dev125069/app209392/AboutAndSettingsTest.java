/*
 * Robolectric tests that open Website94162 and drive the app-wide menu items. They cover the About
 * dialog's contents and logo link, the analytics checkbox in SettingsActivity and its effect on
 * recorded hits, and Up finishing the page. showAbout and openSettings click the menu item and
 * return the resulting dialog or the built settings activity.
 */
package com.mivorio.dev125069.app209392;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.google.analytics.tracking.android.ap;
import com.mivorio.dev125069.app2093922015.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutAndSettingsTest {
    private Website94162 page;

    @Before
    public void open() {
        page = Robolectric.setupActivity(Website94162.class);
    }

    private Dialog showAbout() {
        assertTrue(shadowOf(page).clickMenuItem(R.id.about));
        return ShadowDialog.getLatestDialog();
    }

    private SettingsActivity openSettings() {
        assertTrue(shadowOf(page).clickMenuItem(R.id.settings));
        Intent intent = shadowOf(page).getNextStartedActivity();
        // The click only records the start; the settings activity is then built from that same
        // intent, so it receives what the page sent.
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    @Test
    public void aboutShowsTheVersionAndFollowsTheAnalyticsSetting() {
        Dialog about = showAbout();
        assertEquals("About Mivorio App", shadowOf(about).getTitle().toString());
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
        assertEquals(View.VISIBLE, about.findViewById(R.id.analytics_notice).getVisibility());
        about.dismiss();

        // With analytics off, the notice must disappear once the dialog is prepared again.
        AdTracker.setAnalyticsEnabled(page, false);
        // showDialog reuses the dialog it created for id 0, so the same instance comes back.
        assertTrue(showAbout() == about);
        // The platform prepares the dialog on every showing; Robolectric only when it creates it.
        page.onPrepareDialog(0, about);
        assertEquals(View.GONE, about.findViewById(R.id.analytics_notice).getVisibility());
    }

    @Test
    public void theMakersLogoOpensItsSiteOrShowsAToast() {
        View logo = showAbout().findViewById(R.id.mivorio_logo);
        logo.performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.appbuilder.example", intent.getDataString());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));

        // From here Robolectric throws ActivityNotFoundException for intents nothing resolves, so
        // the second click takes the toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        logo.performClick();
        assertEquals("Error loading URL", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void turningTheSettingOffOptsTheTrackerOut() {
        SettingsActivity settings = openSettings();
        CheckBoxPreference box = (CheckBoxPreference) settings.findPreference("ENABLE_ANALYTICS");
        // The preference starts checked in a fresh test environment.
        assertTrue(box.isChecked());
        box.performClick(settings.getPreferenceScreen());
        assertFalse(box.isChecked());

        ap analytics = ap.a(page);
        // The hit count is read before the event, so the check compares list sizes rather than
        // contents.
        int hits = analytics.hits.size();
        AdTracker.trackEvent("About Dialog", "Shown");
        assertEquals("hits are dropped while opted out", hits, analytics.hits.size());
    }

    @Test
    public void theTrackersOptOutSetsTheCheckboxAndTheStoredSetting() {
        ap.a(page).b(true);
        // After that call, settings must show the box unchecked and store false. getBoolean's
        // default of true means a missing value would fail the second check.
        SettingsActivity settings = openSettings();
        assertFalse(((CheckBoxPreference) settings.findPreference("ENABLE_ANALYTICS")).isChecked());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(page).getBoolean("ENABLE_ANALYTICS", true));
    }

    @Test
    public void upFinishesThePage() {
        // android.R.id.home is the action bar's Up item.
        assertTrue(shadowOf(page).clickMenuItem(android.R.id.home));
        assertTrue(page.isFinishing());
    }
}
