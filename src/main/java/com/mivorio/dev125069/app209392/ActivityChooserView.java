/*
 * Builds the action-bar share chooser. A default-target button and an expand button both send
 * their clicks to one ChooserClickListener, and a popup list is fed by an ActivityListAdapter over
 * a ShareIntents model. While the view is attached, a ChooserDataObserver watches the model and a
 * ChooserLayoutListener watches layout; on detach both are removed and the popup is closed. The
 * popup is built on first use and then reused. The static helpers take the view as an argument, so
 * the listener classes can drive it.
 */
package com.mivorio.dev125069.app209392;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.database.DataSetObserver;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.actionbarsherlock.internal.widget.IcsListPopupWindow;
import com.actionbarsherlock.view.ActionProvider;
import com.mivorio.dev125069.app2093922015.R;

/**
 * The share chooser: a button that starts the default target (a long press picks a new default)
 * and a button that opens a popup list of the other targets.
 */
final class ActivityChooserView extends FrameLayout {
    /**
     * True on API level 11 and higher.
     */
    static final boolean IS_HONEYCOMB = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;

    ActionProvider provider;
    final ActivityListAdapter adapter;
    final View expandActivityButton;
    final View defaultActivityButton;
    /**
     * This single instance is both registered and unregistered, so the same object must reach both
     * calls.
     */
    final DataSetObserver modelDataSetObserver = new ChooserDataObserver(this);
    PopupWindow.OnDismissListener onDismissListener;
    /**
     * When set, showPopup lists the current default too, so a row can be picked as the new default
     * instead of being started.
     */
    boolean isSelectingDefaultActivity;
    /**
     * ShareTest sets this to 1 before clicking expand and then sees one target row plus a footer,
     * so it acts as the popup's row limit.
     */
    int initialActivityCount = 4;
    final Context context;
    private final ChooserClickListener clickListener = new ChooserClickListener(this);
    private final ChooserLayoutListener layoutListener = new ChooserLayoutListener(this);
    private final ImageView defaultImage;
    private IcsListPopupWindow popup;

    ActivityChooserView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.abs__activity_chooser_view, this, true);
        defaultActivityButton = findViewById(R.id.abs__default_activity_button);
        defaultActivityButton.setOnClickListener(clickListener);
        defaultActivityButton.setOnLongClickListener(clickListener);
        defaultImage = (ImageView) defaultActivityButton.findViewById(R.id.abs__image);
        expandActivityButton = findViewById(R.id.abs__expand_activities_button);
        expandActivityButton.setOnClickListener(clickListener);
        ((ImageView) expandActivityButton.findViewById(R.id.abs__image)).setImageResource(R.drawable.abs__ic_menu_share_holo_light);
        adapter = new ActivityListAdapter(this);
        adapter.registerDataSetObserver(new ChooserUpdateObserver(this));
    }

    void setDataModel(ShareIntents model) {
        adapter.setDataModel(model);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a model already set when the view attaches is registered here, so setDataModel must
        // be called before the view is added to a window.
        if (adapter.getDataModel() != null) {
            adapter.getDataModel().registerObserver(modelDataSetObserver);
        }
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adapter.getDataModel() != null) {
            adapter.getDataModel().unregisterObserver(modelDataSetObserver);
        }
        getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        // The popup is anchored to this view, so it is closed when the view leaves the window.
        dismissPopup();
    }

    /** Dismisses the popup. */
    void dismissPopup() {
        // Checking first avoids building a popup only to dismiss it, because getListPopupWindow
        // creates one on demand.
        if (isShowingPopup()) {
            getListPopupWindow().dismiss();
        }
    }

    /** Whether the popup shows. */
    boolean isShowingPopup() {
        return popup != null && popup.isShowing();
    }

    IcsListPopupWindow getListPopupWindow() {
        if (popup == null) {
            popup = new IcsListPopupWindow(context);
            popup.setAdapter(adapter);
            popup.setAnchorView(this);
            popup.setModal(true);
            // One listener handles both row clicks and dismissal.
            popup.setOnItemClickListener(clickListener);
            popup.setOnDismissListener(clickListener);
        }
        return popup;
    }

    /**
     * Opens the popup with at most maxRows targets and, when there are more, the footer. While a
     * new default is picked (isSelectingDefaultActivity), the default is listed first and marked.
     */
    static void showPopup(ActivityChooserView view, int maxRows) {
        ActivityListAdapter adapter = view.adapter;
        // With no targets nothing opens; ShareTest's zero-target case relies on this.
        if (adapter.getActivityCount() == 0) {
            return;
        }
        adapter.setShowDefault(view.isSelectingDefaultActivity, view.isSelectingDefaultActivity);
        // Outside default-selection mode the default has its own button, so it is left out of the
        // rows. Example: 3 targets, not selecting, gives 2 rows; with maxRows 1, 2 > 1 turns the
        // footer on.
        int rows = adapter.getActivityCount() - (view.isSelectingDefaultActivity ? 0 : 1);
        adapter.setShowFooter(rows > maxRows);
        adapter.setMaxActivityCount(maxRows);
        IcsListPopupWindow popup = view.getListPopupWindow();
        if (!popup.isShowing()) {
            // The width is measured only before the popup is shown; if it is already open, it
            // keeps its size and the provider is not told again.
            popup.setContentWidth(adapter.measureContentWidth());
            popup.show();
            if (view.provider != null) {
                view.provider.subUiVisibilityChanged(true);
            }
        }
    }

    /** Shows the default target's icon, or hides its button when there is no target. */
    static void updateDefaultActivityButton(ActivityChooserView view) {
        ResolveInfo defaultActivity = view.adapter.getDefaultActivity();
        // A null default switches off both buttons: expand is disabled and the default button is
        // removed from layout with GONE.
        view.expandActivityButton.setEnabled(defaultActivity != null);
        if (defaultActivity != null) {
            view.defaultActivityButton.setVisibility(View.VISIBLE);
            view.defaultImage.setImageDrawable(defaultActivity.loadIcon(view.context.getPackageManager()));
        } else {
            view.defaultActivityButton.setVisibility(View.GONE);
        }
    }
}
