/*
 * Keeps one shared analytics tracker for the app behind getInstance. initialize must be called
 * with a non-null context before anything is recorded; until then trackPage, trackEvent, setOptOut
 * and setOptOutListener do nothing. The first initialize that builds a tracker also registers an
 * opt-out listener. It also installs an uncaught-exception handler that is handed the previous
 * default handler.
 */
package com.mivorio.dev125069.app209392;

import android.content.Context;

import com.google.analytics.tracking.android.ap;
import com.google.analytics.tracking.android.bn;
import com.google.analytics.tracking.android.s;
import com.google.analytics.tracking.android.v;

public final class Analytics
{
	private
	bn tracker;
	private
	ap gaInstance;
	private static boolean enabled = true;
	private
	Context appContext;

	Analytics() {
		
	}
	
	public static Analytics getInstance()
	{
		return AnalyticsHolder.INSTANCE;
	}
	
	public final void initialize(Context context)
	{
		// A call with a null context leaves appContext null, so the next call still counts as the
		// first.
		boolean isFirstInit = (appContext == null);
		
		if ((context != null) && enabled)
		{
			appContext = context.getApplicationContext();
			gaInstance = ap.a(context);
			
	   		tracker = gaInstance.a("UA-00000000-0");
		
	   		tracker.a(true);
	   		tracker.b("3.0.10");
		}
		
		if (isFirstInit && (tracker != null))
		{
	   		// Follow opt-out changes
    		setOptOutListener(new AnalyticsOptOutListener(this));

    		v.a().a(300);
	
	   		// Report uncaught exceptions
	   		Thread.setDefaultUncaughtExceptionHandler(new s(tracker, v.a(), Thread.getDefaultUncaughtExceptionHandler(), appContext));
		}
	}

	public final void setOptOutListener(OptOutListener listener)
	{
		if (gaInstance != null)
		{
			gaInstance.a(new TrackerOptOutBridge(this, listener));
		}
	}

	public final void trackPage(String path)
	{
		if ((tracker != null) && enabled)
		{
	   		tracker.c(path);
		}
	}
	
	public final void trackEvent(String category, String action, String label, Long value)
	{
		if ((tracker != null) && enabled)
		{
			// A null label is replaced by the package name.
			String safeLabel = (label != null)? label : "com.mivorio.dev125069.app209392";
			
			tracker.a(category, action, safeLabel, value);
		}
	}
	
	public final void setOptOut(boolean optOut)
	{
		if (gaInstance != null)
		{
			gaInstance.b(optOut);
		}
	}

	public final void trackAppLaunch()
	{
		trackEvent("", "", "", Long.valueOf(0));
	}

	public final void setAnalyticsEnabled(boolean enabled)
	{
		AdTracker.setAnalyticsEnabled(appContext, enabled);
	}
}
