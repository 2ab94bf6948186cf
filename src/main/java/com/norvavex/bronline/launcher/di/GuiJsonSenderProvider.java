/*
 * Returns a new GuiJsonSender constructed with the GuiManager instance on every get(). The module
 * passed to create() only serves as a null check.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;
import app.gui.jsonsender.GuiJsonSender;

public final class GuiJsonSenderProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerC module;

   private GuiJsonSenderProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static GuiJsonSenderProvider create(LauncherDiStabilityMarkerC module) {
      return new GuiJsonSenderProvider(module);
   }

   @Override
   public final Object get() {
      // null checks on the module and the companion
      this.module.getClass();
      GuiManager.Companion.getClass();
      // Because the raw Factory type is used, the sender is returned as Object and callers have to
      // cast it.
      GuiManager guiManager = GuiManager.Companion.getInstance();
      return new GuiJsonSender(guiManager);
   }
}
