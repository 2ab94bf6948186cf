package com.norvavex.bronline.launcher.di

/**
 * One of the modules that [AppComponentBuilder] passes to the graph; it holds no state.
 */
class LauncherDiStabilityMarkerB
