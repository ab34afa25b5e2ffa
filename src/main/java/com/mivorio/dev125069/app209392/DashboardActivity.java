/*
 * Shows the app's pages in a plain ListView built in code and starts the page whose row is tapped.
 */
package com.mivorio.dev125069.app209392;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;
import com.mivorio.dev125069.app2093922015.R;

/**
 * The launcher: lists the app's pages and opens the one tapped.
 */
public class DashboardActivity extends SherlockActivity implements AdapterView.OnItemClickListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new SelectorDashboardAdapter(this));
        list.setOnItemClickListener(this);
        setContentView(list);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes activity_classes directly, so the array must list classes in
        // the same order and count as the adapter's rows. Position 1 opens Website94162 in
        // DashboardTest.
        String className = getResources().getStringArray(R.array.activity_classes)[position];
        startActivity(new Intent().setClassName(this, className));
    }
}
