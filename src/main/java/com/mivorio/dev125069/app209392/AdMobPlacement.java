/*
 * Gives AdPlacement the ad_banner layout and shows it only while the enabled flag is set.
 */
package com.mivorio.dev125069.app209392;

import android.view.View;

import com.google.ads.AdView;
import com.mivorio.dev125069.app2093922015.R;

/**
 * An AdMob banner over a promo view that shows when no ad is received.
 */
public final class AdMobPlacement extends AdPlacement {
    @Override
    protected boolean canShow() {
        return enabled;
    }

    @Override
    protected boolean bindView(View view) {
        // One PromoAdListener is both the promo view's click handler and the AdView's ad listener,
        // so promo clicks and ad callbacks reach one object. Loading starts as soon as the view is
        // bound.
        PromoAdListener listener = new PromoAdListener(view, R.id.ad_view);
        view.findViewById(R.id.promo_view).setOnClickListener(listener);
        AdView adView = (AdView) view.findViewById(R.id.ad_view);
        adView.setAdListener(listener);
        adView.loadAd();
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ad_banner;
    }
}
