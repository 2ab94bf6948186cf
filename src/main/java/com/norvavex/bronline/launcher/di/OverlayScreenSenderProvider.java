/*
 * Dagger factory that creates a new overlayscreen.OverlayScreenSender on each get, passing it the
 * GuiManager returned by GuiManager.Companion.getInstance then.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class OverlayScreenSenderProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private OverlayScreenSenderProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // Both getClass calls just verify non-null references; a null module or companion throws
    // NullPointerException here.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new overlayscreen.OverlayScreenSender(game);
  }

  public static OverlayScreenSenderProvider create(LauncherDiStabilityMarkerC module) {
    return new OverlayScreenSenderProvider(module);
  }
}
