/*
 * Shows a Tapgage interstitial at most once per ten minutes. The next allowed time is kept in a
 * private preferences file that is read and written in the same call.
 */
package com.mivorio.dev125069.app209392;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.tapgage.publisherlibrary.TapgageConnector;

public final class TapgageInterstitial {
	public static void showInterstitialIfDue(Activity activity) {
		SharedPreferences globalPreferences = null;
		SharedPreferences.Editor editor = null;
		long expiration;

		// Use the persistent ad expiration value
		globalPreferences = activity.getSharedPreferences(
				"com.mivorio.dev125069.app209392.tapgage", Context.MODE_PRIVATE);
		// The -1 default means the ad shows on the first run, because the current time is always
		// greater.
		expiration = globalPreferences.getLong("tapgageAdExpiration", -1);

		if (System.currentTimeMillis() > expiration) {
			// Show the Tapgage interstitial
			TapgageConnector tapGageConnector = new TapgageConnector(
					"YOUR_TAPGAGE_API_KEY", "YOUR_TAPGAGE_APP_ID");
			tapGageConnector.setAffId("YOUR_TAPGAGE_AFF_ID");
			tapGageConnector.showInterstitial(activity);
			// After each shown interstitial the tracker is notified before the new expiry is
			// stored.
			AdTracker.trackTapgageShown();
			// Push the next interstitial back by ten minutes
			globalPreferences = activity.getSharedPreferences(
					"com.mivorio.dev125069.app209392.tapgage", Context.MODE_PRIVATE);
			editor = globalPreferences.edit();

			// 600000 ms is ten minutes, so an ad shown at time t blocks the next one until t +
			// 600000.
			editor.putLong("tapgageAdExpiration",
					System.currentTimeMillis() + 600000);
			// commit writes synchronously, so the new expiry is stored before the method returns.
			editor.commit();
		}
	}
}
