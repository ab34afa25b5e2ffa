/*
 * Listens to an ad's slide animation and sets the view to GONE when the animation ends, so the
 * view stops taking layout space. The view is held through a weak reference, so a pending
 * animation does not keep it reachable.
 */
package com.mivorio.dev125069.app209392;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideOnAnimationEnd implements Animation.AnimationListener {
	final WeakReference view;
	final int hiddenVisibility;

	public HideOnAnimationEnd(View view) {
		this.view = new WeakReference(view);
		this.hiddenVisibility = View.GONE;

	}

	@Override
	public void onAnimationStart(Animation animation) {
		// No action required

	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		// No action required

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		View target = (View) this.view.get();

		if (target != null) {
			// The view may already have been collected
			target.setVisibility(this.hiddenVisibility);
		}
	}
}
