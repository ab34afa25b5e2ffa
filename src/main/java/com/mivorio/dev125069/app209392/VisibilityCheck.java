/*
 * Declares one method, isActive, which implementers answer with a boolean.
 */
package com.mivorio.dev125069.app209392;

public interface VisibilityCheck {
    public boolean isActive();
}
