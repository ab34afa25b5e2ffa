/*
 * Builds the dashboard through create, start and resume, then reads its list row by row and prints
 * a text picture of it, such as "[Title]" followed by " [icon] News - Daily" for a row whose
 * subtitle shows.
 */
package com.mivorio.dev125069.app209392;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mivorio.dev125069.app2093922015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's start command. It starts the launcher in Robolectric, the app's host
 * here, and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        DashboardActivity dashboard = Robolectric.setupActivity(DashboardActivity.class);
        // Takes the first child of the content frame as the list; if the layout's root is anything
        // else, the cast throws.
        ListView list = (ListView) ((ViewGroup) dashboard.findViewById(android.R.id.content)).getChildAt(0);
        StringBuilder screen = new StringBuilder("\n[" + dashboard.getTitle() + "]\n");
        // Walks only the row views the list has made, not every item of its adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView subtitle = (TextView) row.findViewById(R.id.dashboard_subtitle);
            screen.append(" [icon] ").append(((TextView) row.findViewById(R.id.dashboard_title)).getText());
            if (subtitle.getVisibility() == View.VISIBLE) {
                screen.append(" - ").append(subtitle.getText());
            }
            screen.append('\n');
        }
        System.out.println(screen);
    }
}
