package com.mivorio.dev125069.app209392;

import android.app.Activity;

final class AdEligibility {
    /**
     * Whether the activity is still there to animate an ad in.
     */
    static boolean isEligible(Activity activity) {
        // A finishing activity would animate an ad into a closing window.
        return !activity.isFinishing();
    }
}
