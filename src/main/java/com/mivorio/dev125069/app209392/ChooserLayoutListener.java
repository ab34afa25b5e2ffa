package com.mivorio.dev125069.app209392;

import android.view.ViewTreeObserver;

final class ChooserLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ActivityChooserView chooserView;

    ChooserLayoutListener(ActivityChooserView view) {
        chooserView = view;
    }

    /**
     * On each layout pass, when c() holds, f() is dismissed if this view is hidden and shown again
     * otherwise.
     */
    public final void onGlobalLayout() {
        if (chooserView.c()) {
            if (!chooserView.isShown()) {
                chooserView.f().dismiss();
            } else {
                chooserView.f().show();
                // a is optional and is told only when the sub-UI is shown.
                if (chooserView.a != null) {
                    chooserView.a.subUiVisibilityChanged(true);
                }
            }
        }
    }
}
