/*
 * A placement that shows nothing. inflate returns null, and show returns false without touching
 * the activity or the host.
 */
package com.mivorio.dev125069.app209392;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NoAdPlacement extends AdPlacement {
	@Override
	public View inflate(LayoutInflater inflater) {
		return null;
	}

	@Override
	protected boolean canShow() {
		return false;
	}

	@Override
	public boolean show(Activity activity, ViewGroup viewHost,
			SlideDirection direction) {
		return false;
	}

	@Override
	protected boolean bindView(View view) {
		return false;
	}

	@Override
	protected int getLayoutId() {
		// Never used for inflation, because inflate is overridden to return null.
		return 0;
	}
}
