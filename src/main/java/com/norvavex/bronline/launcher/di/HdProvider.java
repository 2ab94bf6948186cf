package com.norvavex.bronline.launcher.di;

import app.gui.messages.GuiMessageSender;
import com.norvavex.bronline.game.GuiManager;

/** Provides the donate screens' sender (screen 22), as the donate view models' factories take it. */
public final class HdProvider implements dagger.internal.Factory<GuiMessageSender> {
   private final LauncherDiStabilityMarkerC module;

   private HdProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static HdProvider create(LauncherDiStabilityMarkerC module) {
      return new HdProvider(module);
   }

   @Override
   public GuiMessageSender get() {
      return new GuiMessageSender(GuiManager.Companion.getInstance());
   }
}
