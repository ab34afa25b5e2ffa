package com.mivorio.dev125069.app209392;

import android.graphics.drawable.Drawable;

import java.lang.ref.SoftReference;
import java.util.HashMap;

// Shared by the UI thread and the loader's worker thread, so each access is synchronized.
public final class SoftDrawableCache implements IconCache {
	private final HashMap cache;

	public SoftDrawableCache() {
		this.cache = new HashMap();
	}

	@Override
	public final synchronized Drawable getIcon(int key) {
		// Throws a NullPointerException when no entry exists for the key, so callers check hasIcon
		// first; returns null once the soft reference has been cleared.
		return (Drawable) (((SoftReference) this.cache.get(key)).get());
	}

	@Override
	public final synchronized void putIcon(int key, Drawable icon) {
		// Soft references let the garbage collector drop icons under memory pressure while the key
		// stays in the map.
		this.cache.put(key, new SoftReference(icon));
	}

	@Override
	public final synchronized boolean hasIcon(int key) {
		return this.cache.containsKey(key);
	}
}
