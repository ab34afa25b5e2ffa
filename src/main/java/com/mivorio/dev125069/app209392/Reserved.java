/*
 * Final class that declares no fields, constructors or methods.
 */
package com.mivorio.dev125069.app209392;

public final class Reserved {
}
