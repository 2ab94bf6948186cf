/*
 * Dagger factory whose get wraps the GuiManager current at call time in a new
 * guipulse.NetworkToGuiPulse; nothing is cached between calls.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class NetworkToGuiPulseProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private NetworkToGuiPulseProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // getClass acts only as a null check, throwing NullPointerException for a null module or
    // companion reference.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new guipulse.NetworkToGuiPulse(game);
  }

  public static NetworkToGuiPulseProvider create(LauncherDiStabilityMarkerC module) {
    return new NetworkToGuiPulseProvider(module);
  }
}
