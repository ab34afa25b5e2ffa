package com.mivorio.dev125069.app209392;

import android.database.DataSetObserver;

/**
 * Unlike ChooserDataObserver, hands changes to ActivityChooserView.updateDefaultActivityButton
 * instead of forwarding them; invalidation keeps the default handling.
 */
final class ChooserUpdateObserver extends DataSetObserver {
    final ActivityChooserView chooserView;

    ChooserUpdateObserver(ActivityChooserView view) {
        super();
        chooserView = view;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        ActivityChooserView.updateDefaultActivityButton(this.chooserView);
    }
}
