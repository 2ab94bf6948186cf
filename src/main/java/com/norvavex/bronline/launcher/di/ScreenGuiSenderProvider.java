/*
 * Dagger factory whose get wraps the GuiManager returned by GuiManager.Companion.getInstance in a
 * new app.gui.screenmessages.ScreenGuiSender.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class ScreenGuiSenderProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private ScreenGuiSenderProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // getClass is only a null check: a null module or companion throws NullPointerException before
    // construction.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new app.gui.screenmessages.ScreenGuiSender(game);
  }

  public static ScreenGuiSenderProvider create(LauncherDiStabilityMarkerC module) {
    return new ScreenGuiSenderProvider(module);
  }
}
