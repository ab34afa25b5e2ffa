/*
 * Robolectric tests of the banner on Website94163, where it sits as the last child of
 * contentLayout. They cover the promo showing when no ad arrives, the events the shared listener
 * tracks, and the promo's link and toast. They also cover the slide-down timeout and NoAdPlacement
 * adding nothing. tracked searches the recorded hits for an AdMob event with the given action.
 */
package com.mivorio.dev125069.app209392;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.analytics.tracking.android.ap;
import com.mivorio.dev125069.app2093922015.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {
    private Website94163 page;
    private LinearLayout content;
    private View banner;

    @Before
    public void open() {
        page = Robolectric.setupActivity(Website94163.class);
        content = (LinearLayout) page.findViewById(R.id.contentLayout);
        // The banner is read as the last child, so it must be added after the page's other
        // content.
        banner = content.getChildAt(content.getChildCount() - 1);
    }

    private boolean tracked(String event) {
        // The trailing slash stops a name from matching a longer action that starts with it.
        return ap.a(page).hits.toString().contains("event AdMob/" + event + "/");
    }

    @Test
    public void withNoAdThePromoShowsAndTheFailureIsTracked() {
        assertTrue(banner.findViewById(R.id.ad_view) != null);
        // Queued main-thread work runs here; before it the ad view is present, afterwards it is
        // hidden.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.findViewById(R.id.ad_view).getVisibility());
        assertEquals(View.VISIBLE, banner.findViewById(R.id.promo_view).getVisibility());
        assertTrue(tracked("Failed (Nothing Received)"));
    }

    @Test
    public void aReceivedAdAndAClickAreTracked() {
        // The promo's click listener is the same PromoAdListener set on the AdView, so the test
        // calls its methods directly without loading an ad.
        PromoAdListener listener = (PromoAdListener) shadowOf((View) banner.findViewById(R.id.promo_view)).getOnClickListener();
        listener.a();
        assertTrue(tracked("Received"));
        listener.c();
        assertTrue(tracked("Clicked"));
    }

    @Test
    public void thePromoOpensTheBuildersSiteOrShowsAToast() {
        View promo = banner.findViewById(R.id.promo_view);
        promo.performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.appbuilder.example", intent.getDataString());

        // Robolectric now throws ActivityNotFoundException when nothing resolves, so the second
        // click shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        promo.performClick();
        assertEquals("Error loading URL", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void slidingDownHidesTheBannerAfterItsDelay() {
        assertTrue(new AdMobPlacement().show(page, content, SlideDirection.DOWN));
        View slid = content.getChildAt(content.getChildCount() - 1);
        // At 19 seconds the banner still shows and by 21 it is gone, so the hide delay falls
        // between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(View.VISIBLE, slid.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, slid.getVisibility());
    }

    @Test
    public void noAdPlacementAddsNothing() {
        int children = content.getChildCount();
        // show returns false and the child count stays the same.
        assertFalse(new NoAdPlacement().show(page, content, SlideDirection.DOWN));
        assertEquals(children, content.getChildCount());
    }
}
