/*
 * Declares an empty final class with no fields or methods.
 */
package com.norvavex.bronline.launcher;

public final class LauncherStub {}
