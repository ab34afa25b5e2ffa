package com.mivorio.dev125069.app209392;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Drains the loader's pending request queue in order, oldest first.
 */
final class QueueRunner implements Runnable {
	final IconLoader loader;
	// Set under the loader's lock when the loop ends, so that the next request starts a new worker.
	boolean finished = false;

	QueueRunner(IconLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void run() {
		synchronized (this) {
			while (true) {

				QueueItem requestToProcess;
				synchronized (this.loader) {
					if (this.loader.pendingRequests.size() == 0) {
						finished = true;
						break;
					}
					requestToProcess = (QueueItem) this.loader.pendingRequests
							.remove(0);
				}

				if ((requestToProcess != null)) {
					// hasIcon alone is not enough because the soft reference may already be
					// cleared; the null check avoids posting a task that would find nothing.
					if ((this.loader.cache.hasIcon(requestToProcess.position))
							&& (this.loader.cache
									.getIcon(requestToProcess.position) != null)) {
						// Use cache first for cached images
						this.loader.handler
								.post(new CachedDrawableTask(this, requestToProcess));
					} else {
						// Need to fetch the image from the defined icons
						Context ctx = null;

						// The context is held weakly and may have been collected; a missing
						// context or icon array skips the request without a callback.
						if (this.loader.contextRef != null) {
							ctx = (Context) this.loader.contextRef.get();
						}

						TypedArray icons = this.loader.icons;

						// Positions outside the icon array are dropped silently, so no callback
						// fires for them.
						if ((ctx != null) && (icons != null)
								&& (requestToProcess.position >= 0)
								&& (requestToProcess.position < icons.length())) {

							Drawable icon = icons
									.getDrawable(requestToProcess.position);

							// The icon is cached before delivery so a later request for the same
							// position is served from the cache.
							if (icon != null) {
								// Cache it
								this.loader.cache.putIcon(
										requestToProcess.position, icon);

								// Hand the icon to the caller
								this.loader.handler
										.post(new DrawableDeliveryTask(this,
												requestToProcess, icon));
							}
						}
					}
				}
			}
		}
	}
}
