/*
 * Robolectric tests of the web-page activity Website94161: open() runs it through setup before
 * each test and takes the PageWebViewClient its web view holds. Tests act as the web engine by
 * calling that client and the shadow's history, key and download hooks, then check started
 * intents, the shadow web view and the static records kept by the ad and analytics stubs.
 */
package com.mivorio.dev125069.app209392;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.android.internal.view.menu.MenuBuilder;
import com.google.analytics.tracking.android.ap;
import com.google.analytics.tracking.android.n;
import com.google.analytics.tracking.android.s;
import com.mivorio.dev125069.app2093922015.R;
import com.tapgage.publisherlibrary.TapgageConnector;
import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    /**
     * Kept so tests can drive later lifecycle steps; after recreate() the live activity is
     * controller.get(), while page still points at the old one.
     */
    private ActivityController<Website94161> controller;
    private Website94161 page;
    private PageWebViewClient client;

    @Before
    public void open() {
        controller = Robolectric.buildActivity(Website94161.class).setup();
        page = controller.get();
        // Reading the client back from the shadow gives the instance the web view itself calls, so
        // invoking its callbacks acts as the engine would.
        client = (PageWebViewClient) shadowOf(page.webView).getWebViewClient();
    }

    /** The options menu as the platform makes it for the action bar. */
    static Menu menuOf(Website94057 page) {
        MenuBuilder menu = new MenuBuilder(page);
        page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        return menu;
    }

    /** The pages the web view has shown, as its engine records them. */
    private static void visit(Website94161 page, String... urls) {
        for (String url : urls) {
            // Only adds to the shadow's back-forward list; nothing is loaded, so getLastLoadedUrl
            // keeps the address from setup.
            shadowOf(page.webView).pushEntryToHistory(url);
        }
    }

    private Intent nextStarted() {
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void loadsItsAddressAndRestoresInsteadOfReloadingOnRotation() {
        assertEquals("https://www.example.com/", shadowOf(page.webView).getLastLoadedUrl());
        visit(page, "https://www.example.com/", "https://www.example.com/next");
        // Destroys the activity and builds a new one from its saved state; with history "/" then
        // "/next", the new instance is expected to show "/next".
        controller.recreate();
        assertEquals("the restored page, not the configured one", "https://www.example.com/next", shadowOf(controller.get().webView).getLastLoadedUrl());
    }

    @Test
    public void refreshReloads() {
        assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
        assertEquals(1, shadowOf(page.webView).getReloadInvocations());
    }

    @Test
    public void theSpinnerFollowsPageStartAndFinish() {
        client.onPageStarted(page.webView, "https://www.example.com/", null);
        Menu menu = menuOf(page);
        // The same menu object changes after it was built, so the activity must keep the menu it
        // filled and update its refresh item on each page start and finish.
        assertTrue("menu made after the load began", menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);
        client.onPageFinished(page.webView, "https://www.example.com/");
        assertNull(menu.findItem(R.id.refresh).getActionView());
        client.onPageStarted(page.webView, "https://www.example.com/next", null);
        assertNotNull(menu.findItem(R.id.refresh).getActionView());
    }

    private void pressBack() {
        // As the window hands keys to the activity once no view took them.
        KeyEvent.DispatcherState state = page.getWindow().getDecorView().getKeyDispatcherState();
        // Down then up with the decor's dispatcher state: by the platform's default handling the
        // activity starts tracking Back on down and acts only on an up that was tracked.
        new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK).dispatch(page, state, page);
        new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK).dispatch(page, state, page);
    }

    @Test
    public void backWalksThePageHistoryBeforeLeaving() {
        visit(page, "https://www.example.com/", "https://www.example.com/next");
        pressBack();
        assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
        assertFalse(page.isFinishing());
        // Told it is not the task root; the second press is then expected to finish the activity
        // without another goBack.
        shadowOf(page).setIsTaskRoot(false); // the dashboard opened it
        pressBack();
        assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
        assertTrue(page.isFinishing());
    }

    @Test
    public void linksGoToOtherAppsTheAppsPagesOrThePage() {
        WebView view = page.webView;
        // true means the client dealt with the address and the web view must not load it; a tel:
        // address becomes a dial intent.
        assertTrue(client.shouldOverrideUrlLoading(view, "tel:5551234"));
        assertEquals(Intent.ACTION_DIAL, nextStarted().getAction());
        for (String url : new String[] {"mailto:info@example.com", "geo:0,0?q=x", "market://details?id=x", "vnd.youtube:abc"}) {
            assertTrue(client.shouldOverrideUrlLoading(view, url));
            Intent intent = nextStarted();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(url, intent.getDataString());
        }
        assertTrue(client.shouldOverrideUrlLoading(view, "com.mivorio.dev125069.app2093922015://Website94163"));
        assertEquals(Website94163.class.getName(), nextStarted().getComponent().getClassName());

        // A web address is also taken over, but it is loaded into the same view and recorded in
        // lastUrl rather than sent to another app.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://www.example.com/news"));
        assertNull(nextStarted());
        assertEquals("https://www.example.com/news", shadowOf(view).getLastLoadedUrl());
        assertEquals("https://www.example.com/news", client.lastUrl);

        assertFalse(client.shouldOverrideUrlLoading(view, "file:///android_asset/webkit/"));
        client.shouldOverrideUrlLoading(view, "");
        assertNull("an empty address is not routed to another app", nextStarted());
    }

    @Test
    public void anAppLinkToAnUnknownPageStaysInThePage() {
        String url = "com.mivorio.dev125069.app2093922015://Nowhere";
        assertTrue(client.shouldOverrideUrlLoading(page.webView, url));
        assertNull(nextStarted());
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void aDownloadOpensInAViewerOrShowsAToast() {
        shadowOf(page.webView).getDownloadListener().onDownloadStart("https://www.example.com/a.pdf", "agent", "", "application/pdf", 10);
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/pdf", intent.getType());
        assertEquals("https://www.example.com/a.pdf", intent.getDataString());

        // With activity checking on, starting an intent that no activity can handle throws, which
        // sends the second download down the toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(page.webView).getDownloadListener().onDownloadStart("https://www.example.com/a.xyz", "agent", "", "application/x-none", 10);
        assertEquals("Error loading URL", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theInterstitialShowsAtMostOnceInTenMinutes() {
        // The request list is static and outlives any one activity, so the test counts from the
        // current size rather than from zero.
        int shown = TapgageConnector.requests.size();
        controller.pause().stop().restart().start().resume();
        assertEquals(shown, TapgageConnector.requests.size());
        SharedPreferences stored = page.getSharedPreferences("com.mivorio.dev125069.app209392.tapgage", 0);
        // 600000 ms is ten minutes; the lower bound leaves 10 s between storing the expiry and
        // reading it here.
        long due = stored.getLong("tapgageAdExpiration", -1) - System.currentTimeMillis();
        assertTrue(due > 590000 && due <= 600000);
        // An expiry one millisecond in the past makes the next resume due, so exactly one more
        // request is expected.
        stored.edit().putLong("tapgageAdExpiration", System.currentTimeMillis() - 1).commit();
        controller.pause().stop().restart().start().resume();
        assertEquals(shown + 1, TapgageConnector.requests.size());
    }

    @Test
    public void startStopAndCrashesReachAnalytics() {
        ap analytics = ap.a(page);
        // In the stub each hit reads "<tracking id> view <screen>", and the easy tracker's id is
        // the package name, so a start yields "<package> view <class name>".
        assertTrue(analytics.hits.contains(page.getPackageName() + " view " + Website94161.class.getName()));
        assertTrue(analytics.hits.contains("UA-00000000-0 view Website"));
        int started = n.a().startedActivities;
        assertEquals(Website94161.class.getName(), MobclickAgent.resumed);
        // MobclickAgent clears its record on pause, and the easy tracker's count drops by one when
        // the activity stops.
        controller.pause().stop();
        assertNull(MobclickAgent.resumed);
        assertEquals(started - 1, n.a().startedActivities);

        // A first start in a process installs the crash reporter.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        new Analytics().initialize(page);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Restored before any assertion, so a failure cannot leave the reporter installed for
        // later tests.
        Thread.setDefaultUncaughtExceptionHandler(before);
        assertTrue(handler instanceof s);
        // The handler turns the throwable's string form, "java.lang.IllegalStateException: boom",
        // into an exception hit, then passes it to the handler it replaced.
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        assertTrue(analytics.hits.toString().contains("exception java.lang.IllegalStateException: boom"));
    }
}
