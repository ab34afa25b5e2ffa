/*
 * Handles every user action on the chooser: clicks and long clicks on its two buttons, taps on
 * popup rows, and popup dismissal. Model actions go through chooserView.adapter.getDataModel(),
 * and an intent from chooseActivity is started only when it is non-null.
 * isSelectingDefaultActivity is set on a long click and cleared by the expand button. It decides
 * whether a row tap launches that activity or makes it the default.
 */
package com.mivorio.dev125069.app209392;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

final class ChooserClickListener implements View.OnClickListener, View.OnLongClickListener, AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {
    final ActivityChooserView chooserView;

    ChooserClickListener(ActivityChooserView view) {
        chooserView = view;
    }

    /**
     * Clicking the default button launches the default activity when its intent is non-null.
     * Clicking the expand button ends default selection and shows the popup with the initial
     * activity count.
     */
    public final void onClick(View view) {
        if (view == chooserView.defaultActivityButton) {
            // The popup is closed before launching, so it does not stay open over the started
            // activity.
            this.chooserView.dismissPopup();
            ResolveInfo defaultActivity = this.chooserView.adapter.getDefaultActivity();
            // chooseActivity takes a model index, so the default activity is first turned into its
            // index.
            int index = this.chooserView.adapter.getDataModel().getActivityIndex(defaultActivity);
            Intent intent = this.chooserView.adapter.getDataModel().chooseActivity(index);
            if (intent != null) {
                this.chooserView.context.startActivity(intent);
            }
        } else if (view == chooserView.expandActivityButton) {
            this.chooserView.isSelectingDefaultActivity = false;
            ActivityChooserView.showPopup(chooserView, chooserView.initialActivityCount);
        } else {
            // Only the two chooser buttons are accepted; any other view throws.
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both the chooser's own dismiss listener and the provider are optional; the provider is told
     * the sub-UI is now hidden.
     */
    public final void onDismiss() {
        if (chooserView.onDismissListener != null) {
            this.chooserView.onDismissListener.onDismiss();
        }
        if (chooserView.provider != null) {
            chooserView.provider.subUiVisibilityChanged(false);
        }
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (((ActivityListAdapter) parent.getAdapter()).getItemViewType(position)) {
            case ActivityListAdapter.ITEM_VIEW_ACTIVITY: {
                this.chooserView.dismissPopup();
                // While a default is being selected, tapping any row except row 0 makes that
                // position the default; row 0 changes nothing.
                if (this.chooserView.isSelectingDefaultActivity) {
                    if (position > 0) {
                        this.chooserView.adapter.getDataModel().setDefaultActivity(position);
                    }
                } else {
                    // With the default hidden, list rows sit one below model indices. Tapping row
                    // 0 therefore launches model activity 1.
                    if (!this.chooserView.adapter.isShowDefault()) {
                        position++;
                    }

                    Intent intent = this.chooserView.adapter.getDataModel().chooseActivity(position);
                    if (intent != null) {
                        this.chooserView.context.startActivity(intent);
                    }
                }
                break;
            }
            case ActivityListAdapter.ITEM_VIEW_FOOTER: {
                // The footer calls showPopup with Integer.MAX_VALUE.
                ActivityChooserView.showPopup(this.chooserView, Integer.MAX_VALUE);
                break;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
    }

    public final boolean onLongClick(View view) {
        boolean result;
        if (view == this.chooserView.defaultActivityButton) {
            // Selection mode opens only when the list has rows, yet the long click is always
            // consumed by returning true.
            if (this.chooserView.adapter.getCount() > 0) {
                this.chooserView.isSelectingDefaultActivity = true;
                ActivityChooserView.showPopup(this.chooserView, this.chooserView.initialActivityCount);
            }
            result = true;
        } else {
            // Long clicks are handled only on the default button.
            throw new IllegalArgumentException();
        }
        return result;
    }
}
