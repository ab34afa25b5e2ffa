package com.mivorio.dev125069.app209392;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.mivorio.dev125069.app2093922015.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Returns cached icons at once and queues missing ones for a single background worker thread.
 */
public class IconLoader
{
    static final String TAG = IconLoader.class.getName();
	final Handler handler = new Handler();
	private final QueueRunner workerTask = new QueueRunner(this);
	final IconCache cache;
	final ArrayList pendingRequests;
	WeakReference contextRef = null;
	TypedArray icons = null;
	private Thread workerThread = new Thread(workerTask);

	private IconLoader(IconCache iconCache, Context context)
	{
		cache = iconCache;
		pendingRequests = new ArrayList();
		contextRef = new WeakReference(context);
		Resources res = context.getResources();
		if (res != null)
		{
			icons = res.obtainTypedArray(R.array.activity_icons);
		}
	}

	public static IconLoader create(Context context)
	{
		return new IconLoader(new SoftDrawableCache(), context);
	}

	// Synchronized on the loader, as the worker is when it takes from the queue or leaves its loop.
	public final synchronized Drawable loadIcon(int position, IconCallback callback)
	{
		// Check the cache to see if we've already put it here
		if (cache.hasIcon(position))
		{
			// The cache may hold a collected soft entry, so hasIcon alone does not guarantee a
			// drawable.
			Drawable result = cache.getIcon(position);
			if (result != null)
			{
				return result;
			}
		}

		// Load it in the background
		QueueItem next = new QueueItem(this);
		next.position = position;
		next.callback = callback;

		pendingRequests.add(next);

		// A Thread runs only once; a worker that has left its loop is replaced rather than
		// restarted, even while its thread is still ending.
		if (workerThread.getState() == Thread.State.NEW)
		{
			workerThread.start();
		}
		else if (workerTask.finished || workerThread.getState() == Thread.State.TERMINATED)
		{
			workerTask.finished = false;
			workerThread = new Thread(workerTask);
			workerThread.start();
		}

		// Null means the icon will arrive later through the callback.
		return null;
	}
}
