/*
 * Holds the activities that accept a share intent. The first entry in the list is the default. A
 * chosen index becomes an explicit copy of the intent. Registered observers are notified when the
 * default changes.
 */
package com.mivorio.dev125069.app209392;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that take the share intent, the first one being the default.
 */
final class ShareIntents {
    private final Intent shareData;
    private final List<ResolveInfo> activities;
    private final DataSetObservable observers = new DataSetObservable();

    private ShareIntents(Context context, Intent shareData) {
        this.shareData = shareData;
        // A copy of the query result, so setDefaultActivity can reorder it.
        this.activities = new ArrayList<ResolveInfo>(context.getPackageManager().queryIntentActivities(shareData, 0));
    }

    static ShareIntents create(Context context, Intent shareData) {
        return new ShareIntents(context, shareData);
    }

    int getActivityCount() {
        return activities.size();
    }

    ResolveInfo getActivity(int index) {
        return activities.get(index);
    }

    int getActivityIndex(ResolveInfo info) {
        // Returns -1 when the info is not in the list.
        return activities.indexOf(info);
    }

    ResolveInfo getDefaultActivity() {
        return activities.isEmpty() ? null : activities.get(0);
    }

    /**
     * The share intent aimed at the activity at index, or null for an index outside the list.
     */
    Intent chooseActivity(int index) {
        if (index < 0 || index >= activities.size()) {
            return null;
        }
        ActivityInfo info = activities.get(index).activityInfo;
        // Copies the share data and adds an explicit component, so only that activity receives it.
        return new Intent(shareData).setComponent(new ComponentName(info.packageName, info.name));
    }

    void setDefaultActivity(int index) {
        // Moves the entry to the front and shifts the others down: [A, B, C] with index 2 becomes
        // [C, A, B]. An index outside the list throws before any observer is notified.
        activities.add(0, activities.remove(index));
        observers.notifyChanged();
    }

    void registerObserver(DataSetObserver observer) {
        observers.registerObserver(observer);
    }

    void unregisterObserver(DataSetObserver observer) {
        observers.unregisterObserver(observer);
    }
}
