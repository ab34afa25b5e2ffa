/*
 * Implements as by passing the flag from a(boolean) unchanged to the given OptOutListener.
 */
package com.mivorio.dev125069.app209392;

import com.google.analytics.tracking.android.as;

final class TrackerOptOutBridge
implements as
{
	final Analytics analyticsOwner;
	final OptOutListener listener;
	
	TrackerOptOutBridge(Analytics analyticsOwner, OptOutListener listener)
	{
		this.analyticsOwner = analyticsOwner;
		this.listener = listener;
	}
	
	@Override
	public final void a(boolean optOut)
	{
		listener.onOptOutChanged(optOut);
	}
}
