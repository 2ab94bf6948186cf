/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package com.norvavex.bronline.game.core;

public final class PlaceholderHolder {}
