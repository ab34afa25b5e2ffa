/*
 * Backs the chooser's popup list by mapping list positions onto the ShareIntents model's
 * activities. It can hide the default activity, caps activity rows at maxActivityCount and can
 * append one footer row. Each setter calls notifyDataSetChanged only when a value actually
 * changes, so the list then re-queries getCount, getItemViewType and getView. setDataModel also
 * moves the chooser's model observer from the old model to the new one. measureContentWidth reuses
 * getView to size the popup to its widest row.
 */
package com.mivorio.dev125069.app209392;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivorio.dev125069.app2093922015.R;

final class ActivityListAdapter extends BaseAdapter {

    /**
     * Row types returned by getItemViewType; ChooserClickListener switches on the same values to
     * choose between launching an activity and expanding the list.
     */
    static final int ITEM_VIEW_ACTIVITY = 0;
    static final int ITEM_VIEW_FOOTER = 1;
    private static final int ITEM_VIEW_TYPE_COUNT = 3;
    private ShareIntents dataModel;
    final ActivityChooserView chooserView;
    /**
     * Cap on activity rows counted by getCount, footer excluded; measureContentWidth lifts it
     * while measuring.
     */
    private int maxActivityCount = 4;
    /**
     * When false and the model has a default activity, that activity is left out and every later
     * row shifts down by one position.
     */
    private boolean showDefaultActivity = true;
    /**
     * Marks row 0 activated, but only while showDefaultActivity is also true.
     */
    private boolean highlightFirst;
    /**
     * Adds exactly one extra row at the end, of type ITEM_VIEW_FOOTER.
     */
    private boolean showFooter;

    ActivityListAdapter(ActivityChooserView view) {
        super();
        chooserView = view;
    }

    /**
     * Raises the cap to Integer.MAX_VALUE so getCount covers every activity, then measures each
     * row unconstrained and keeps the widest before restoring the cap. A shown footer is measured
     * too, and no rows gives 0. Each row view is passed back in as convertView, so one view can be
     * rebound instead of inflating one per row.
     */
    public final int measureContentWidth() {
        int oldMaxActivityCount = this.maxActivityCount;
        this.maxActivityCount = Integer.MAX_VALUE;
        int i = 0;
        int contentWidth = 0;
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int realActivityCount = this.getCount();
        View view = null;
        while (i < realActivityCount) {
            view = this.getView(i, view, null);
            view.measure(widthMeasureSpec, heightMeasureSpec);
            contentWidth = Math.max(contentWidth, view.getMeasuredWidth());
            i++;
        }
        this.maxActivityCount = oldMaxActivityCount;
        return contentWidth;
    }

    public final void setMaxActivityCount(int maxActivityCount) {
        if (this.maxActivityCount != maxActivityCount) {
            this.maxActivityCount = maxActivityCount;
            this.notifyDataSetChanged();
        }
    }

    /**
     * Unregisters the chooser's model observer from the old model and registers it on the new
     * model, each only while the chooser is shown. An IllegalStateException from unregistering is swallowed.
     */
    public final void setDataModel(ShareIntents dataModel) {
        ShareIntents dataModelOld = this.chooserView.adapter.dataModel;
        if (dataModelOld != null && this.chooserView.isShown()) {
            try {
                dataModelOld.unregisterObserver(this.chooserView.modelDataSetObserver);
            } catch (IllegalStateException ex) {}
        }
        this.dataModel = dataModel;
        // The observer is registered only while the chooser is shown; otherwise the new model is
        // stored without an observer.
        if (dataModel != null && this.chooserView.isShown()) {
            dataModel.registerObserver(this.chooserView.modelDataSetObserver);
        }
        // Unlike the other setters, this one notifies every time, even if the same model is set
        // again.
        this.notifyDataSetChanged();
    }

    public final void setShowFooter(boolean showFooter) {
        if (this.showFooter != showFooter) {
            this.showFooter = showFooter;
            this.notifyDataSetChanged();
        }
    }

    /**
     * Both flags are compared and updated together, so changing either one sends a single
     * notification.
     */
    public final void setShowDefault(boolean showDefault, boolean highlightFirst) {
        if (this.showDefaultActivity != showDefault || this.highlightFirst != highlightFirst) {
            this.showDefaultActivity = showDefault;
            this.highlightFirst = highlightFirst;
            this.notifyDataSetChanged();
        }
    }

    /**
     * Needs a data model to be set, because a null dataModel throws NullPointerException here, as
     * it does in getActivityCount and getCount.
     */
    public final ResolveInfo getDefaultActivity() {
        return this.dataModel.getDefaultActivity();
    }

    public final int getActivityCount() {
        return this.dataModel.getActivityCount();
    }

    public final int getMaxActivityCount() {
        return this.maxActivityCount;
    }

    public final ShareIntents getDataModel() {
        return this.dataModel;
    }

    public final boolean isShowDefault() {
        return this.showDefaultActivity;
    }

    /**
     * Example: the model holds 6 activities including a default, the default is hidden and the cap
     * is 4. Hiding gives 5, the cap gives 4, and a shown footer makes the count 5.
     */
    public final int getCount() {
        int realActivityCount = this.dataModel.getActivityCount();
        int actualActivityCount;
        if (!this.showDefaultActivity && this.dataModel.getDefaultActivity() != null) {
            actualActivityCount = realActivityCount - 1;
        } else {
            actualActivityCount = realActivityCount;
        }
        realActivityCount = Math.min(actualActivityCount, this.maxActivityCount);
        if (this.showFooter) {
            realActivityCount++;
        }
        return realActivityCount;
    }

    /**
     * A hidden default shifts the lookup, so row 0 returns model activity 1. Footer rows yield
     * null.
     */
    public final Object getItem(int index) {
        Object obj;
        switch (this.getItemViewType(index)) {
            case ITEM_VIEW_ACTIVITY: {
                if (!this.showDefaultActivity && this.dataModel.getDefaultActivity() != null) {
                    index++;
                }
                obj = this.dataModel.getActivity(index);
                break;
            }
            case ITEM_VIEW_FOOTER: {
                obj = null;
                break;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
        return obj;
    }

    public final long getItemId(int i) {
        // The row position doubles as the item id.
        return i;
    }

    /**
     * Only the last row is ever the footer, and only when showFooter is set; the count is
     * recomputed on every call.
     */
    public final int getItemViewType(int index) {
        int i;
        if (this.showFooter && index == this.getCount() - 1) {
            i = ITEM_VIEW_FOOTER;
        } else {
            i = ITEM_VIEW_ACTIVITY;
        }
        return i;
    }

    /**
     * Activity rows reuse convertView only if it carries the abs__list_item id, otherwise a new
     * row is inflated. The icon and label are reloaded from the package manager on every bind.
     */
    public final View getView(int pos, View convertView, ViewGroup viewGroup) {
        View view;
        ImageView img;
        ResolveInfo resolveInfo;
        switch (this.getItemViewType(pos)) {
            case ITEM_VIEW_ACTIVITY: {
                if (convertView == null || convertView.getId() != R.id.abs__list_item) {
                    convertView = LayoutInflater.from(this.chooserView.getContext()).inflate(R.layout.abs__activity_chooser_view_list_item, viewGroup, false);
                }
                PackageManager manager = this.chooserView.context.getPackageManager();
                img = (ImageView) convertView.findViewById(R.id.abs__icon);
                resolveInfo = (ResolveInfo) this.getItem(pos);
                img.setImageDrawable(resolveInfo.loadIcon(manager));
                ((TextView) convertView.findViewById(R.id.abs__title)).setText(resolveInfo.loadLabel(manager));
                // Activation is touched only from Honeycomb on. Only row 0 is
                // activated, and only when the default is shown and highlightFirst is on.
                if (ActivityChooserView.IS_HONEYCOMB) {
                    if (this.showDefaultActivity && pos == 0 && this.highlightFirst) {
                        convertView.setActivated(true);
                    } else {
                        convertView.setActivated(false);
                    }
                }
                view = convertView;
                break;
            }
            case ITEM_VIEW_FOOTER: {
                // The footer uses the same item layout with its id replaced by ITEM_VIEW_FOOTER.
                // That stops activity rows from reusing it, since they need abs__list_item. Its
                // "see all" title is set only when the footer is inflated, so a reused footer
                // keeps its text.
                if (convertView == null || convertView.getId() != ITEM_VIEW_FOOTER) {
                    convertView = LayoutInflater.from(this.chooserView.getContext()).inflate(R.layout.abs__activity_chooser_view_list_item, viewGroup, false);
                    convertView.setId(ITEM_VIEW_FOOTER);
                    ((TextView) convertView.findViewById(R.id.abs__title)).setText(this.chooserView.context.getString(R.string.abs__activity_chooser_view_see_all));
                }
                view = convertView;
                break;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
        return view;
    }

    public final int getViewTypeCount() {
        return ITEM_VIEW_TYPE_COUNT;
    }
}
