/*
 * The queue worker posts this to the loader's handler after loading an icon. On the handler's
 * thread it passes that drawable to the item's callback, unless the item has no callback.
 */
package com.mivorio.dev125069.app209392;

import android.graphics.drawable.Drawable;

final class DrawableDeliveryTask implements Runnable {
	final QueueRunner runner;
	final QueueItem item;
	final Drawable drawable;

	DrawableDeliveryTask(QueueRunner runner, QueueItem item, Drawable drawable) {
		this.runner = runner;
		this.item = item;
		this.drawable = drawable;
	}

	@Override
	public final void run() {
		if (this.item.callback != null) {
			(this.item.callback).onIconLoaded(this.drawable);
		}
	}
}
