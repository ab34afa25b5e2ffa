package com.mivorio.dev125069.app209392;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Starts an animation later only if the view still exists and is not GONE.
 */
final class DelayedAnimationStarter
implements Runnable
{
	private final WeakReference viewRef;
	private final Animation animation;

	public DelayedAnimationStarter(View view, Animation animation)
	{
		// A weak reference lets the view be collected while this task waits in a queue, so the
		// task never keeps a closed screen alive.
		viewRef = new WeakReference(view);
		this.animation = animation;
	}

	@Override
	public final void run()
	{
		// Attempt to resolve the view
		final View delayedView = (View) viewRef.get();
		if ((delayedView != null) && (animation != null) && (delayedView.getVisibility() != View.GONE))
		{
			// The view is still there and up, so start the animation
			delayedView.startAnimation(animation);
		}
	}
}
