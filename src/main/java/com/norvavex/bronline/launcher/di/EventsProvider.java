/*
 * Dagger factory whose get returns a new events.EventsService on every call, needing no
 * GuiManager; the module only passes a getClass null check.
 */
package com.norvavex.bronline.launcher.di;

public final class EventsProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private EventsProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    module.getClass();
    return new events.EventsService();
  }

  public static EventsProvider create(LauncherDiStabilityMarkerC module) {
    return new EventsProvider(module);
  }
}
