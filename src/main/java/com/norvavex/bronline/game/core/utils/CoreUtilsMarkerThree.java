/*
 * Empty final class with no fields, constructors or methods declared.
 */
package com.norvavex.bronline.game.core.utils;

public final class CoreUtilsMarkerThree {
}
