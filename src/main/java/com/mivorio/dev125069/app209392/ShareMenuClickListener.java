/*
 * Handles clicks on share menu items. It builds share intents from the provider's context and
 * data, picks the one matching the clicked item's id and starts it, and always reports the click
 * as handled.
 */
package com.mivorio.dev125069.app209392;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareMenuClickListener implements
		MenuItem.OnMenuItemClickListener {
	final ShareActionProvider provider;

	ShareMenuClickListener(ShareActionProvider provider) {
		this.provider = provider;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {

		Intent shareItemIntent = ShareIntents.create(
				provider.context,
				provider.shareData).chooseActivity(item.getItemId());

		// Nothing is started when no intent matches the item id.
		if (shareItemIntent != null) {
			provider.context.startActivity(shareItemIntent);
		}

		return true;
	}
}
