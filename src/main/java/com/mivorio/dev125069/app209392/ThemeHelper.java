package com.mivorio.dev125069.app209392;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.mivorio.dev125069.app2093922015.R;

/**
 * The pages' theme, action bar and app-wide menu items (About, Settings, Share, Up).
 */
final class ThemeHelper {
    /** The theme the pages run with; the screens they open use it too. */
    static int themeId = 0;

    static int getThemeId(Activity activity) {
        try {
            // The activity's declared theme. Returns 0 when the package manager does not know the
            // component.
            return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).getThemeResource();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    static void applyActionBarStyle(ActionBar bar) {
        // The pages are opened from the dashboard, so Up leads back to it.
        bar.setDisplayHomeAsUpEnabled(true);
    }

    static void applyTheme(int themeId) {
        // Static, so it holds for the whole process. SettingsActivity reads it before it creates
        // itself.
        ThemeHelper.themeId = themeId;
    }

    static void applyMenuTheme(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.app_options_menu, menu);
    }

    static boolean handleMenuItem(Activity activity, MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Finishing returns to whatever opened the page.
                activity.finish();
                return true;
            case R.id.about:
                // Dialog id 0 is the about dialog, which AboutAndSettingsTest opens this way.
                activity.showDialog(0);
                return true;
            case R.id.settings:
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                return true;
            default:
                // Returning false leaves other items to the activity.
                return false;
        }
    }
}
