package com.norvavex.bronline.launcher;

/**
 * Empty class: no configuration values are defined or read here.
 */
public final class LauncherConfig {}
