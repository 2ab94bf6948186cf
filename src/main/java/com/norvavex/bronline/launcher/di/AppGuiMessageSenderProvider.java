/*
 * Dagger factory whose get creates a new guimessage.AppGuiMessageSender around the GuiManager that
 * GuiManager.Companion.getInstance returns at that moment.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class AppGuiMessageSenderProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private AppGuiMessageSenderProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // These getClass calls serve only as null checks: a null module or companion throws
    // NullPointerException here.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new guimessage.AppGuiMessageSender(game);
  }

  public static AppGuiMessageSenderProvider create(LauncherDiStabilityMarkerC module) {
    return new AppGuiMessageSenderProvider(module);
  }
}
