package com.mivorio.dev125069.app209392;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

/**
 * One listener for the chooser's buttons, popup list and popup dismissal. Any view it does not
 * recognise throws IllegalArgumentException.
 */
final class ChooserClickListener implements View.OnClickListener, View.OnLongClickListener, AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {
    final ActivityChooserView chooserView;

    private ChooserClickListener(ActivityChooserView view) {
        chooserView = view;
    }

    ChooserClickListener(ActivityChooserView view, byte bte) {
        this(view);
    }

    /**
     * Clicking h launches the default activity when its intent is non-null. Clicking f clears o
     * and calls access$2500 with p.
     */
    public final void onClick(View view) {
        if (view == chooserView.h) {
            this.chooserView.b();
            ResolveInfo defaultActivity = this.chooserView.b.getDefaultActivity();
            int index = this.chooserView.b.getDataModel().getActivityIndex(defaultActivity);
            Intent intent = this.chooserView.b.getDataModel().chooseActivity(index);
            if (intent != null) {
                this.chooserView.s.startActivity(intent);
            }
        } else if (view == chooserView.f) {
            this.chooserView.o = false;
            ActivityChooserView.access$2500(chooserView, chooserView.p);
        } else {
            throw new IllegalArgumentException();
        }
    }

    public final void onDismiss() {
        if (chooserView.n != null) {
            this.chooserView.n.onDismiss();
        }
        if (chooserView.a != null) {
            chooserView.a.subUiVisibilityChanged(false);
        }
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (((ActivityListAdapter) parent.getAdapter()).getItemViewType(position)) {
            case ActivityListAdapter.ITEM_VIEW_ACTIVITY: {
                this.chooserView.b();
                // While o is set, tapping any row except row 0 makes that position the default;
                // row 0 changes nothing.
                if (this.chooserView.o) {
                    if (position > 0) {
                        this.chooserView.b.getDataModel().setDefaultActivity(position);
                    }
                } else {
                    // Otherwise the position is shifted by one when the default is hidden,
                    // matching getItem's mapping.
                    if (!this.chooserView.b.isShowDefault()) {
                        position++;
                    }

                    Intent intent1 = this.chooserView.b.getDataModel().chooseActivity(position);
                    if (intent1 != null) {
                        this.chooserView.s.startActivity(intent1);
                    }
                }
                break;
            }
            case ActivityListAdapter.ITEM_VIEW_FOOTER: {
                // The footer calls access$2500 with Integer.MAX_VALUE.
                ActivityChooserView.access$2500(this.chooserView, Integer.MAX_VALUE);
                break;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
    }

    public final boolean onLongClick(View view) {
        boolean result;
        if (view == this.chooserView.h) {
            // When the list has no rows, a long press only consumes the event.
            if (this.chooserView.b.getCount() > 0) {
                this.chooserView.o = true;
                ActivityChooserView.access$2500(this.chooserView, this.chooserView.p);
            }
            result = true;
        } else {
            throw new IllegalArgumentException();
        }
        return result;
    }
}
