/*
 * Turns an opt-out change into the opposite analytics-enabled setting on the shared Analytics
 * instance.
 */
package com.mivorio.dev125069.app209392;

final class AnalyticsOptOutListener
implements OptOutListener
{
	final Analytics owner;

	AnalyticsOptOutListener(Analytics owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onOptOutChanged(boolean optOut)
	{
		Analytics.getInstance().setAnalyticsEnabled(!optOut);
	}
}
