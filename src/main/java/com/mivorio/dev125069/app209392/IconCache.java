package com.mivorio.dev125069.app209392;

import android.graphics.drawable.Drawable;

/**
 * Maps icon resource ids to drawables; getIcon may return null even when hasIcon is true.
 */
public interface IconCache
{
	boolean hasIcon(int iconResId);
	Drawable getIcon(int iconResId);
	void putIcon(int iconResId, Drawable icon);
}
