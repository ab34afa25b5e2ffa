/*
 * Reuses DashboardAdapter's row binding and then replaces the background of each returned row.
 */
package com.mivorio.dev125069.app209392;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mivorio.dev125069.app2093922015.R;

/**
 * Dashboard adapter that gives each row the light list selector background.
 */
public final class SelectorDashboardAdapter extends DashboardAdapter {

	public SelectorDashboardAdapter(Context context) {
		super(context);

	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);

		if (view != null) {
			// Runs on every call, including recycled rows, so the background is set however the
			// row was obtained.
			view.setBackgroundResource(R.drawable.list_selector_holo_light);
		}

		return view;
	}
}
