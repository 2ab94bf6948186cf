package com.norvavex.bronline.launcher.di

/**
 * The module of the core services that [AppComponentBuilder] passes to the graph; it holds no state.
 */
class CoreServiceModule
