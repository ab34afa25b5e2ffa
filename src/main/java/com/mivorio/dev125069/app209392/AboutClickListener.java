package com.mivorio.dev125069.app209392;

import android.content.Context;
import android.view.View;

/**
 * Opens the maker's site from the about dialog's logo and banner.
 */
final class AboutClickListener implements View.OnClickListener {
    /**
     * The about dialog's logo and banner both use this listener.
     */
    final Context context;

    AboutClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Shared with the banner's promo; when no app can open the site, a toast shows instead.
        PromoAdListener.openMakersSite(context);
    }
}
