/*
 * Dagger factory that returns the kotlinx coroutines IO dispatcher from Dispatchers.getIO, with
 * the null guard a non-nullable provides method requires.
 */
package com.norvavex.bronline.launcher.di;

public final class ResourceProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerA module;

  private ResourceProvider(LauncherDiStabilityMarkerA module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    module.getClass();
    // Reading the dispatchers holder makes sure it is initialised first.
    kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
    kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
    // A null IO dispatcher raises NullPointerException here rather than being injected as null.
    if (ioDispatcher == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return ioDispatcher;
  }

  public static ResourceProvider create(LauncherDiStabilityMarkerA module) {
    return new ResourceProvider(module);
  }
}
