/*
 * One pending icon request: the list position and the callback to notify.
 */
package com.mivorio.dev125069.app209392;

final class QueueItem {
	final IconLoader loader;
	public IconCallback callback;
	public int position;

	QueueItem(IconLoader theLoader) {
		this.loader = theLoader;
	}
}
