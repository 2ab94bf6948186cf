package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

/** Builds the tuning screen's sender, TuningActions, on GuiManager (as PlatesProvider does for the plates). */
public final class TuningActionsWithJsonProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private TuningActionsWithJsonProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    module.getClass();
    return new com.norvavex.bronline.game.gui.tuning.TuningActions(GuiManager.Companion.getInstance());
  }

  public static TuningActionsWithJsonProvider create(LauncherDiStabilityMarkerC module) {
    return new TuningActionsWithJsonProvider(module);
  }
}
