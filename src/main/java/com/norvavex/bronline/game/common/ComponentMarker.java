/*
 * Empty interface that declares no methods, usable only as a type tag.
 */
package com.norvavex.bronline.game.common;

public interface ComponentMarker {
}
