/*
 * Dagger factory supplying DebugGuiMessageSender objects; the private constructor only stores the
 * module, and the static create method is the public way to obtain the factory.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class DebugGuiMessageSenderProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private DebugGuiMessageSenderProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  /**
   * Every call returns a new DebugGuiMessageSender wrapping whatever
   * GuiManager.Companion.getInstance returns right then.
   */
  @Override
  public final Object get() {
    // The stored module takes no part in construction; reading it here makes a null module, like a
    // null companion, throw NullPointerException.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new debugmessage.DebugGuiMessageSender(game);
  }

  public static DebugGuiMessageSenderProvider create(LauncherDiStabilityMarkerC module) {
    return new DebugGuiMessageSenderProvider(module);
  }
}
