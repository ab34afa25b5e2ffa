package com.mivorio.dev125069.app209392;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Entry point for showing ads.
 */
public final class AdHelper {

    private static int bannerHeight = -1;
    private static int bannerWidth = -1;
    private static AdProvider adProvider;
    private static AdConfig adConfig;

    static {
        adProvider = new AdProvider();
        adConfig = new AdConfig();
    }

    /**
     * Shows an ad if a placement is available.
     *
     * @return True if an ad was shown, false otherwise.
     */
    public static boolean showAd(Activity activity, ViewGroup container) {
        // Ads from showAd are always shown with SlideDirection.NONE.
        SlideDirection slideDirection = SlideDirection.NONE;
        boolean success = false;
        // With no placement, nothing is shown and false is returned.
        AdPlacement placement = AdProvider.pickPlacement();
        if (placement != null) {
            success = placement.show(activity, container, slideDirection);
        }
        return success;
    }
}
