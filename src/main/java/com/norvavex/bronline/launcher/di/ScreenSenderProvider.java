package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

import app.gui.sender.ScreenSender;

/**
 * Builds the module dialog's sender (screen 81), as the other launcher/di providers build theirs;
 * `ModuleDialogFactory` takes it by this name.
 */
public final class ScreenSenderProvider implements dagger.internal.Factory<ScreenSender> {
   private final LauncherDiStabilityMarkerC module;

   private ScreenSenderProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static ScreenSenderProvider create(LauncherDiStabilityMarkerC module) {
      return new ScreenSenderProvider(module);
   }

   @Override
   public final ScreenSender get() {
      this.module.getClass();
      return new ScreenSender(GuiManager.Companion.getInstance());
   }
}
