/*
 * Dagger factory supplying DebugGuiRequestSender objects; the private constructor only stores the
 * module, and the static create method is the public way to obtain the factory.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class DebugGuiRequestSenderProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private DebugGuiRequestSenderProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  /**
   * Every call returns a new DebugGuiRequestSender wrapping whatever
   * GuiManager.Companion.getInstance returns right then.
   */
  @Override
  public final Object get() {
    // The module contributes nothing to the result; calling getClass on it and on the companion
    // throws NullPointerException if either is null.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new debugrequest.DebugGuiRequestSender(game);
  }

  public static DebugGuiRequestSenderProvider create(LauncherDiStabilityMarkerC module) {
    return new DebugGuiRequestSenderProvider(module);
  }
}
