/*
 * Receives the drawable once a requested icon has been loaded.
 */
package com.mivorio.dev125069.app209392;

import android.graphics.drawable.Drawable;

public interface IconCallback
{
	void onIconLoaded(Drawable icon);
}
