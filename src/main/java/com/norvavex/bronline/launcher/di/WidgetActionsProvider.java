/*
 * Dagger factory that constructs a fresh widgetactions.WidgetActions on every get, around the
 * GuiManager returned then.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class WidgetActionsProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private WidgetActionsProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // These getClass calls only verify non-null references, failing with NullPointerException for
    // a null module or companion.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new widgetactions.WidgetActions(game);
  }

  public static WidgetActionsProvider create(LauncherDiStabilityMarkerC module) {
    return new WidgetActionsProvider(module);
  }
}
