/*
 * Holds a dashboard row's child views and is stored as the row's tag by DashboardAdapter.
 */
package com.mivorio.dev125069.app209392;

import android.widget.ImageView;
import android.widget.TextView;

final class DashboardViewHolder {
	TextView title = null;

	TextView subtitle = null;
	ImageView icon = null;
	int position = 0;
}
