/*
 * Lists three slide directions; AdHelper passes NONE when it shows an ad.
 */
package com.mivorio.dev125069.app209392;

public enum SlideDirection {
    NONE,
    DOWN,
    UP
}
