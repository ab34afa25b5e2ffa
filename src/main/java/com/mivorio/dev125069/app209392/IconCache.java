package com.mivorio.dev125069.app209392;

import android.graphics.drawable.Drawable;

/**
 * Maps icon positions to drawables; getIcon may return null even when hasIcon is true.
 */
public interface IconCache
{
	boolean hasIcon(int position);
	Drawable getIcon(int position);
	void putIcon(int position, Drawable icon);
}
