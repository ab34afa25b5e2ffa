/*
 * Sets a loaded icon on an ImageView only if the view is still reachable and still tagged with the
 * Integer given here, then clears the tag.
 */
package com.mivorio.dev125069.app209392;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class TaggedImageCallback
implements IconCallback
{
	private final SoftReference imageRef;
	private final int tagValue;

	public TaggedImageCallback(ImageView imageView, int tagValue)
	{
		imageRef = new SoftReference(imageView);
		this.tagValue = tagValue;
	}

	@Override
	public final void onIconLoaded(final Drawable icon)
	{
		final ImageView imageView = ((ImageView)imageRef.get());
		if (null != imageView)
		{
		    final Object tag = imageView.getTag();
		    // A view reused for another position carries a different tag, so a late result for it
		    // is dropped.
		    if ((tag != null) && (tag instanceof Integer) && (((Integer)tag).intValue() == tagValue))
		    {
		        imageView.setImageDrawable(icon);
		        imageView.setTag(null);
			}
		}
	}
}
