/*
 * Robolectric tests of the share chooser on Website94161. The targets registered in the shadow
 * package manager become the ShareIntents model. The tests drive the default button, the expand
 * popup with its footer, a long press that picks a new default, the overflow sub-menu and the
 * zero-target case. open adds the chooser to the layout so it is attached and observes its model.
 */
package com.mivorio.dev125069.app209392;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.internal.view.menu.MenuBuilder;
import com.mivorio.dev125069.app2093922015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * Package and class names in short form; open registers the first count of them.
     */
    private static final String[] TARGETS = {"com.example.mail/.Compose", "com.example.chat/.Send", "com.example.notes/.Add"};
    private Website94161 page;
    private MenuBuilder menu;
    private ActivityChooserView chooser;
    private ShareIntents model;

    /** A page whose share item finds the first count targets; its chooser stands on screen. */
    private void open(int count) throws Exception {
        for (int i = 0; i < count; i++) {
            ComponentName target = ComponentName.unflattenFromString(TARGETS[i]);
            // Each target needs both an activity entry and a text/plain ACTION_SEND filter for
            // queryIntentActivities to return it.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(target);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addIntentFilterForActivity(target, new IntentFilter(Intent.ACTION_SEND, "text/plain"));
        }
        page = Robolectric.setupActivity(Website94161.class);
        menu = (MenuBuilder) WebPageTest.menuOf(page);
        chooser = (ActivityChooserView) menu.findItem(R.id.share).getActionView();
        ((ViewGroup) page.findViewById(R.id.contentLayout)).addView(chooser);
        shadowOf(Looper.getMainLooper()).idle();
        model = chooser.adapter.getDataModel();
    }

    private String started() {
        Intent intent = shadowOf(page).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().flattenToShortString();
    }

    private ListView popupList() {
        assertTrue(chooser.isShowingPopup());
        // Asserts the popup is open first, since getListPopupWindow would otherwise create a popup
        // that is not showing.
        return chooser.getListPopupWindow().getListView();
    }

    @Test
    public void theModelListsTheTargetsAndAimsThePagesAddressAtOne() throws Exception {
        open(2);
        assertEquals(2, model.getActivityCount());
        Intent send = model.chooseActivity(1);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The extra holds the page's current address, read from its WebView.
        assertEquals("https://www.example.com/", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(model.getActivity(1).activityInfo.name, send.getComponent().getClassName());
    }

    @Test
    public void theDefaultButtonStartsTheDefaultTarget() throws Exception {
        open(2);
        chooser.defaultActivityButton.performClick();
        assertEquals(model.getDefaultActivity().activityInfo.name, shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theExpandButtonOpensThePopupWhoseFooterOpensAllTargets() throws Exception {
        open(3);
        // Three targets with a limit of 1: not selecting a default leaves 2 rows, and 2 > 1, so
        // the popup holds one target and the footer, a count of 2.
        chooser.initialActivityCount = 1;
        chooser.expandActivityButton.performClick();
        ListView list = popupList();
        assertEquals(2, chooser.adapter.getCount());
        assertEquals(ActivityListAdapter.ITEM_VIEW_FOOTER, chooser.adapter.getItemViewType(1));
        // Clicking the footer at row 1 lifts the limit, leaving the two non-default targets and no
        // footer.
        list.performItemClick(null, 1, 1);
        assertEquals("all but the default", 2, chooser.adapter.getCount());
        assertEquals(ActivityListAdapter.ITEM_VIEW_ACTIVITY, chooser.adapter.getItemViewType(1));

        // Row 1 is now the third target, since the default is not listed; starting it closes the
        // popup.
        list.performItemClick(null, 1, 1);
        assertFalse(chooser.isShowingPopup());
        assertEquals(model.getActivity(2).activityInfo.name, shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLongPressThenARowMakesThatTargetTheDefault() throws Exception {
        open(2);
        ResolveInfo second = model.getActivity(1);
        // The long press enters default-selection mode, where the popup lists the default first,
        // so row 1 is the second target.
        assertTrue(chooser.defaultActivityButton.performLongClick());
        popupList().performItemClick(null, 1, 1);
        assertEquals(second, model.getDefaultActivity());
        assertEquals(second, chooser.adapter.getDefaultActivity());
        assertNull("picking a default starts nothing", shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aSubMenuItemStartsItsTarget() throws Exception {
        open(2);
        MenuItem share = menu.findItem(R.id.share);
        // Opening the share item runs onPrepareSubMenu, which builds one item per target with the
        // target's index as its id.
        menu.performItemAction(share, 0);
        MenuBuilder targets = (MenuBuilder) share.getSubMenu();
        assertEquals(2, targets.size());
        targets.performItemAction(targets.getItem(1), 0);
        assertEquals(model.getActivity(1).activityInfo.name, shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNoTargetTheButtonsDoNothing() throws Exception {
        open(0);
        // With no target the default button is hidden and the expand button disabled, and
        // showPopup also returns early on zero targets.
        assertEquals(View.GONE, chooser.defaultActivityButton.getVisibility());
        chooser.defaultActivityButton.performClick();
        chooser.expandActivityButton.performClick();
        assertFalse(chooser.isShowingPopup());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
