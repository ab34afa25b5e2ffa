package com.mivorio.dev125069.app209392;

import android.view.ViewTreeObserver;

final class ChooserLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ActivityChooserView chooserView;

    ChooserLayoutListener(ActivityChooserView view) {
        chooserView = view;
    }

    /**
     * On each layout pass, while the popup shows, it is dismissed if this view is hidden and shown
     * again otherwise.
     */
    public final void onGlobalLayout() {
        if (chooserView.isShowingPopup()) {
            if (!chooserView.isShown()) {
                chooserView.getListPopupWindow().dismiss();
            } else {
                chooserView.getListPopupWindow().show();
                // The provider is optional and is told only when the sub-UI is shown.
                if (chooserView.provider != null) {
                    chooserView.provider.subUiVisibilityChanged(true);
                }
            }
        }
    }
}
