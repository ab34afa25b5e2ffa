/*
 * Base for an ad slot. inflate builds the subclass's layout only when canShow allows it, then
 * passes the view to bindView and ignores bindView's result. show inflates through the activity's
 * inflater and adds the view to the host. For UP or DOWN, when AdEligibility approves, it also
 * sets up a slide off-screen that starts 20 seconds later and hides the view when it ends.
 */
package com.mivorio.dev125069.app209392;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdPlacement {
	/**
	 * Starts true, and AdProvider.pickPlacement sets it true again on the placement it returns.
	 */
	boolean enabled;

	protected AdPlacement() {
		this.enabled = true;
	}

	public View inflate(LayoutInflater inflater) {
		int layoutId = getLayoutId();
		View view = null;

		if (canShow()) {
			if (null != inflater) {
				// No parent is passed, so the view stays detached until show adds it to the host.
				view = inflater.inflate(layoutId, null);

				if (null != view) {
					bindView(view);
				}
			}
		}
		return view;
	}

	protected abstract boolean canShow();

	public boolean show(Activity activity, ViewGroup viewHost,
			SlideDirection direction) {
		boolean shown = false;

		if ((null != activity) && (null != viewHost)) {
			View view = inflate(activity.getLayoutInflater());

			if (null != view) {
				viewHost.addView(view);

				Handler handler;
				TranslateAnimation slideAnimation;

				// Any other direction adds the view with no animation, and the view stays in
				// place.
				switch (direction) {
				case DOWN:
					if (AdEligibility.isEligible(activity)) {
						handler = new Handler();
						// Moves the view down by one of its own heights over 500 ms, speeding up
						// as it goes.
						slideAnimation = new TranslateAnimation(
								Animation.RELATIVE_TO_SELF, 0.0f,
								Animation.RELATIVE_TO_SELF, 0.0f,
								Animation.RELATIVE_TO_SELF, 0.0f,
								Animation.RELATIVE_TO_SELF, 1.0f);
						slideAnimation.setDuration(500);
						slideAnimation.setInterpolator(new AccelerateInterpolator(
								1));
						slideAnimation
								.setAnimationListener(new HideOnAnimationEnd(
										view));
						// Start animating after a delay
						handler.postDelayed(new DelayedAnimationStarter(view,
								slideAnimation), 20000);
						return true;
					}
					break;
				case UP:
					if (AdEligibility.isEligible(activity)) {
						handler = new Handler();
						slideAnimation = new TranslateAnimation(
								Animation.RELATIVE_TO_SELF, 0.0f,
								Animation.RELATIVE_TO_SELF, 0.0f,
								Animation.RELATIVE_TO_SELF, 0.0f,
								Animation.RELATIVE_TO_SELF, -1.0f);
						slideAnimation.setDuration(500);
						slideAnimation.setInterpolator(new AccelerateInterpolator(
								1));
						slideAnimation
								.setAnimationListener(new HideOnAnimationEnd(
										view));
						// Start animating after a delay
						handler.postDelayed(new DelayedAnimationStarter(view,
								slideAnimation), 20000);
					}
					break;
				default:
					break;
				}
				// True whenever a view was added, even when eligibility blocks the animation.
				shown = true;
			}
		}
		return shown;
	}

	protected abstract boolean bindView(View view);

	protected abstract int getLayoutId();

}
