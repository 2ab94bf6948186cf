/*
 * Dagger factory that builds a fresh events.EventActions on each get, handing it the GuiManager
 * current at that call.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class EventActionsProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private EventActionsProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // getClass is called only so a null module or companion fails at once with
    // NullPointerException.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new events.EventActions(game);
  }

  public static EventActionsProvider create(LauncherDiStabilityMarkerC module) {
    return new EventActionsProvider(module);
  }
}
