/*
 * Receives the new opt-out state each time it changes.
 */
package com.mivorio.dev125069.app209392;

public interface OptOutListener
{
	void onOptOutChanged(boolean optOut);
}
