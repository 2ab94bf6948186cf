package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

import game.gui.GuiRequestSender;

/**
 * Builds the screen sender that `LauncherActionsViewModelProvider` takes by this name, a new one
 * on the game's GuiManager on every get(), as the other launcher/di providers build theirs.
 */
public final class ActionsWithJsonProvider implements dagger.internal.Factory<GuiRequestSender> {
   private final LauncherDiStabilityMarkerC module;

   private ActionsWithJsonProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static ActionsWithJsonProvider create(LauncherDiStabilityMarkerC module) {
      return new ActionsWithJsonProvider(module);
   }

   @Override
   public final GuiRequestSender get() {
      this.module.getClass();
      return new GuiRequestSender(GuiManager.Companion.getInstance());
   }
}
