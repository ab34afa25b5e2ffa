package com.mivorio.dev125069.app209392;

import android.database.DataSetObserver;

/**
 * Relays each change or invalidation callback one-to-one to the chooser's adapter, after the base
 * class handling.
 */
final class ChooserDataObserver extends DataSetObserver {
    final ActivityChooserView chooserView;

    ChooserDataObserver(ActivityChooserView view) {
        super();
        chooserView = view;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        this.chooserView.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onInvalidated() {
        super.onInvalidated();
        this.chooserView.adapter.notifyDataSetInvalidated();
    }
}
