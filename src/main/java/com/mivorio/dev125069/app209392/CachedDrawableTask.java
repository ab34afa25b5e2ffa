/*
 * Posted to the loader's handler to deliver an icon that is already cached. It reads the icon
 * again by the item's position and skips the callback when there is no callback or the cache now
 * returns null.
 */
package com.mivorio.dev125069.app209392;

import android.graphics.drawable.Drawable;

final class CachedDrawableTask implements Runnable {
	final QueueRunner runner;
	final QueueItem item;

	CachedDrawableTask(QueueRunner runner, QueueItem item) {
		this.runner = runner;
		this.item = item;
	}

	@Override
	public final void run() {
		if (this.item.callback != null) {
			Drawable icon = runner.loader.cache
					.getIcon(this.item.position);

			if (icon != null) {
				(this.item.callback).onIconLoaded(icon);
			}
		}
	}
}
