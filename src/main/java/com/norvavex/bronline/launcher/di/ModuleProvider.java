/*
 * Dagger factory that returns the kotlinx coroutines Main dispatcher from Dispatchers.getMain,
 * guarding against a null result as a non-nullable provides method requires.
 */
package com.norvavex.bronline.launcher.di;

public final class ModuleProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerA module;

  private ModuleProvider(LauncherDiStabilityMarkerA module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    module.getClass();
    // Reading the dispatchers holder makes sure it is initialised first.
    kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
    kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
    // A null Main dispatcher fails fast with NullPointerException instead of passing null into the
    // graph.
    if (mainDispatcher == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return mainDispatcher;
  }

  public static ModuleProvider create(LauncherDiStabilityMarkerA module) {
    return new ModuleProvider(module);
  }
}
