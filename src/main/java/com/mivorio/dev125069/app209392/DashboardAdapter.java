/*
 * Maps the resource arrays of dashboard icons, titles and subtitles to list rows, and the title
 * array sets the row count. getView inflates a row once, keeps its child views in a
 * DashboardViewHolder tag and rebinds them on every call. Each icon first shows the adapter's own
 * array drawable, then IconLoader is asked for it. The icon view's tag holds the position while a
 * load is pending and is cleared when loadIcon returns a drawable at once.
 */
package com.mivorio.dev125069.app209392;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivorio.dev125069.app2093922015.R;

import java.util.concurrent.ConcurrentHashMap;

public class DashboardAdapter extends BaseAdapter {

	protected int rowLayout;
	protected int thumbnailId;
	protected int titleId;
	protected int subtitleId;
	private Context context;
	protected final LayoutInflater inflater;
	private TypedArray icons;
	private String[] titles;
	private String[] subtitles;
	private int accentColor;

	private static final ConcurrentHashMap cache = new ConcurrentHashMap(15);
	private IconLoader imageLoader = null;
	private Bitmap placeholder = null;

	public DashboardAdapter(Context context) {
		this.context = context;

		this.inflater = LayoutInflater.from(context);

		// Defaults
		this.rowLayout = R.layout.mivorio_dashboard_list_row_text_only;
		this.thumbnailId = R.id.dashboard_thumbnail;
		this.titleId = R.id.dashboard_title;
		this.subtitleId = R.id.dashboard_subtitle;

		// Without resources only the accent colour is set, and the arrays and the loader stay
		// null.
		Resources res = context.getResources();
		if (res != null) {
			this.icons = res.obtainTypedArray(R.array.activity_icons);
			this.titles = res.getStringArray(R.array.activity_titles);
			this.subtitles = res.getStringArray(R.array.activity_subtitles);

			// Set image icon loader
			this.imageLoader = IconLoader.create(context);

			try {
				// A missing colour resource falls back to the fixed default instead of failing
				// construction.
				this.accentColor = res.getColor(R.color.secondary_color);
			} catch (Resources.NotFoundException NFEx) {
				// Resource not found so use app default
				this.accentColor = 0xFF0084C1;
			}

		} else {
			this.accentColor = 0xFF0084C1;
		}
	}

	@Override
	public int getCount() {
		// Subtitles and icons are read by the same position, so each needs at least as many
		// entries as titles.
		return this.titles.length;
	}

	@Override
	public Object getItem(int position) {
		// Rows carry no item object; callers work from the position, which is also the row id.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The view holder keeps the child view references of a recycled row
		// so findViewById is only called when the row is first inflated.
		if (convertView == null) {
			convertView = this.inflater.inflate(this.rowLayout, parent, false);
			DashboardViewHolder holder;

			if (convertView != null) {
				holder = new DashboardViewHolder();

				holder.title = (TextView) convertView.findViewById(this.titleId);
				holder.subtitle = (TextView) convertView
						.findViewById(this.subtitleId);
				holder.icon = (ImageView) convertView
						.findViewById(this.thumbnailId);

				convertView.setTag(holder);
			}
		}

		if (convertView != null) {
			DashboardViewHolder holder = (DashboardViewHolder) convertView
					.getTag();

			if (holder != null) {

				if (holder.icon != null) {
					// Set before the loader call, so a recycled row never shows the previous row's
					// icon while the load is pending.
					holder.icon.setImageDrawable(this.icons.getDrawable(position));

					TaggedImageCallback imageCallback = new TaggedImageCallback(
							holder.icon, position);

					// Store the position with the image view
					holder.icon.setTag(position);

					Drawable icon = this.imageLoader.loadIcon(position,
							imageCallback);

					// Cached icon is available immediately
					if (icon != null) {
						holder.icon.setImageDrawable(icon);
						holder.icon.setTag(null);
					}
				}

				if (holder.subtitle != null) {
					String subtitle = this.subtitles[position];
					holder.subtitle.setText(subtitle);

					// Visibility is set in both branches because a recycled row may have been
					// hidden for an earlier position.
					if (subtitle.equals("")) {
						holder.subtitle.setVisibility(View.GONE);
					} else {
						holder.subtitle.setVisibility(View.VISIBLE);
					}
				}

				if (holder.title != null) {
					holder.title.setText(this.titles[position]);
				}
			}
		}

		return convertView;
	}
}
