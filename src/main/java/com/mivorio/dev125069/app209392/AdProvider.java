/*
 * Chooses the placement to show. The roll of 0 to 99 is compared against a cut-off that is forced
 * to 100, so the roll always passes. The method therefore returns the single lazily created
 * AdMobPlacement, with enabled set each time.
 */
package com.mivorio.dev125069.app209392;

import java.util.Random;

public final class AdProvider {
	private static int adMobPercentage = -1;
	private static int mobPartnerPercentage = -1;
	private static int adMobCutOff = -1;
	private static int mobPartnerCutOff = -1;

	private static boolean initialized = false;

	private static AdMobPlacement adMobPlacement = null;

	private static NoAdPlacement noAdPlacement = null;

	public static AdPlacement pickPlacement() {
		AdPlacement adPlacement = null;

		// Perform dice toss
		int dice = (new Random()).nextInt(100);

		// Any other value, including the starting -1, is replaced by 100.
		if (AdProvider.adMobPercentage != 100) {
			// If invalid set adMob to all
			AdProvider.adMobPercentage = 100;
		}

		if (!initialized) {
			adMobCutOff = AdProvider.adMobPercentage;
		}

		if (dice < adMobCutOff) {
			if (null == adMobPlacement) {
				adMobPlacement = new AdMobPlacement();
			}

			adPlacement = adMobPlacement;
		}

		if (null != adPlacement) {
			adPlacement.enabled = true;
		}

		return adPlacement;
	}

}
