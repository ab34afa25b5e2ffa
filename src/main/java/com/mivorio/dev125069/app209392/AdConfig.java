package com.mivorio.dev125069.app209392;

/**
 * Ad settings that AdHelper holds; it reads none of them yet.
 */
final class AdConfig {
}
