/*
 * Declares an empty public final class with no fields or methods.
 */
package com.mivorio.dev125069.app209392;

public final class ChooserHolder {}
