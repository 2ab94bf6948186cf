/*
 * Dagger factory whose get wraps the GuiManager current at call time in a new
 * appscreen.AppScreenSender; nothing is cached between calls.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class AppScreenSenderProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private AppScreenSenderProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // A null module or null companion makes getClass throw NullPointerException before any object
    // is built.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new appscreen.AppScreenSender(game);
  }

  public static AppScreenSenderProvider create(LauncherDiStabilityMarkerC module) {
    return new AppScreenSenderProvider(module);
  }
}
