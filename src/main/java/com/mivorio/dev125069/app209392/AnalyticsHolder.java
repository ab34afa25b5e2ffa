/*
 * Holds the single Analytics instance, created when this class is first loaded.
 */
package com.mivorio.dev125069.app209392;

final class AnalyticsHolder
{
	public static final Analytics INSTANCE = new Analytics();
}
