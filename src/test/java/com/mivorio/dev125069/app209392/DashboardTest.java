/*
 * Robolectric tests of DashboardActivity and its icon loading. They cover row titles and
 * subtitles, a tap starting the matching page, and icons loaded off the main thread then served
 * from the adapter's cache. They also cover a queued request for a row that does not exist and a
 * late icon for a recycled row being dropped. Some tests reach into IconLoader's queue and run
 * QueueRunner directly to control when work happens.
 */
package com.mivorio.dev125069.app209392;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivorio.dev125069.app2093922015.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private DashboardActivity dashboard;
    private ListView list;

    @Before
    public void launch() {
        dashboard = Robolectric.setupActivity(DashboardActivity.class);
        // DashboardActivity sets the ListView as its content view, so it is the first child of the
        // content frame.
        list = (ListView) ((ViewGroup) dashboard.findViewById(android.R.id.content)).getChildAt(0);
    }

    // Collects until a weakly held object is gone, so that weak references are cleared.
    private static void collectGarbage() {
        WeakReference<Object> probe = new WeakReference<Object>(new Object());
        // The loop is capped at 100 calls so it ends even if the probe is never cleared.
        for (int i = 0; i < 100 && probe.get() != null; i++) {
            System.gc();
        }
    }

    @Test
    public void showsThePagesTitlesAndHidesAnEmptySubtitle() {
        assertEquals(3, list.getChildCount());
        String[] titles = dashboard.getResources().getStringArray(R.array.activity_titles);
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], ((TextView) list.getChildAt(i).findViewById(R.id.dashboard_title)).getText().toString());
        }
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.dashboard_subtitle).getVisibility());
        // Row 0 has a subtitle; row 1 has an empty one, which is hidden with GONE.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.dashboard_subtitle).getVisibility());
    }

    @Test
    public void loadsARowsIconInTheBackgroundThenServesItFromTheCache() throws Exception {
        // A fresh adapter, so that its loader has this one request to work on.
        DashboardAdapter adapter = new SelectorDashboardAdapter(dashboard);
        // A non-null tag marks a thumbnail still waiting for its icon.
        ImageView icon = (ImageView) adapter.getView(2, null, list).findViewById(R.id.dashboard_thumbnail);
        // Polls for up to 3000 × 10 ms = 30 s, idling the main looper each round so an icon posted
        // from the worker gets applied.
        for (int i = 0; i < 3000 && icon.getTag() != null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull("the loader delivered the icon", icon.getTag());
        assertEquals(0xFFF57C00, ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0));

        // Asking again for the same position must return at once with the very same Drawable
        // object.
        ImageView cached = (ImageView) adapter.getView(2, null, list).findViewById(R.id.dashboard_thumbnail);
        assertNull("served from the cache at once", cached.getTag());
        assertSame(icon.getDrawable(), cached.getDrawable());
    }

    @Test
    public void aTapOpensThatPage() {
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(Website94162.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPositionOutsideTheIconsGivesNoCallback() {
        final List<Drawable> delivered = new ArrayList<Drawable>();
        final List<Drawable> outside = new ArrayList<Drawable>();
        IconLoader loader = IconLoader.create(dashboard);
        // A collection before the queue drains must not cost the loader its icons.
        collectGarbage();
        QueueItem dropped = new QueueItem(loader);
        // Position 3 is one past the three dashboard rows, so its callback must never run.
        dropped.position = 3;
        dropped.callback = new IconCallback() {
            public void onIconLoaded(Drawable icon) {
                outside.add(icon);
            }
        };
        QueueItem kept = new QueueItem(loader);
        kept.position = 0;
        kept.callback = new IconCallback() {
            public void onIconLoaded(Drawable icon) {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                delivered.add(icon);
            }
        };
        loader.pendingRequests.add(dropped);
        loader.pendingRequests.add(kept);
        // QueueRunner runs on the test thread here, so its delivery to the main looper stays
        // queued until the looper is idled.
        new QueueRunner(loader).run();
        assertTrue("posted to the main thread, not called in the worker", delivered.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, delivered.size());
        // Only the in-range request was delivered.
        assertTrue(outside.isEmpty());
    }

    @Test
    public void aLateIconForARecycledRowIsDropped() {
        ImageView row = new ImageView(dashboard);
        // A row is tagged with its position; retagging it to 1 before the icon arrives mimics the
        // view being reused for another row.
        row.setTag(0);
        TaggedImageCallback late = new TaggedImageCallback(row, 0);
        row.setTag(1);
        late.onIconLoaded(new ColorDrawable(0xFF000000));
        assertNull(row.getDrawable());
        assertEquals(1, row.getTag());
    }
}
