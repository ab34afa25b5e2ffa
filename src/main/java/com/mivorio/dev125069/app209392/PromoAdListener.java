package com.mivorio.dev125069.app209392;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.ads.c_2;

import java.lang.ref.WeakReference;

/**
 * Listener for ad requests. When no ad is received, the view with the given ID is hidden.
 */
public final class PromoAdListener implements View.OnClickListener, c_2 {

    /**
     * Held weakly so this listener does not keep the view alive; b() skips hiding once the view is
     * collected.
     */
    final WeakReference viewRef;
    final int reserved;
    final int hideViewId;

    /**
     * @param viewId
     *         Pass the view ID of the view you want to remove from layout when there is no ad.
     */
    public PromoAdListener(View view, int viewId) {
        viewRef = new WeakReference(view);
        this.reserved = 0;
        hideViewId = viewId;
    }

    public final void a() {
        AdTracker.trackAdReceived();
    }

    /**
     * A cleared reference or a missing view id skips hiding, but the failure is still tracked.
     */
    public final void b() {
        if (viewRef != null) {
            View rootView = (View) viewRef.get();
            if (rootView != null) {
                View hiddenView = rootView.findViewById(hideViewId);
                if (hiddenView != null) {
                    hiddenView.setVisibility(View.GONE);
                }
            }
        }
        AdTracker.trackAdFailed();
    }

    public final void c() {
        AdTracker.trackAdClick();
    }

    public final void d() {
    }

    public final void e() {
    }

    /**
     * A view without a context does nothing.
     */
    public final void onClick(View view) {
        Context context = view.getContext();
        if (context != null) {
            openMakersSite(context);
        }
    }

    /**
     * An ActivityNotFoundException from openUrl becomes a short toast instead of propagating.
     */
    static void openMakersSite(Context context) {
        try {
            UrlRouter.openUrl(context, "http://www.appbuilder.example");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "Error loading URL", Toast.LENGTH_SHORT).show();
        }
    }
}
