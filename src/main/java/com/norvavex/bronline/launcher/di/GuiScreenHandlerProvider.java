/*
 * Creates a new GuiScreenHandler for the GuiManager instance on each get() call. The stored module
 * adds nothing to the handler and is only checked for null first.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;
import guiscreen.GuiScreenHandler;

public final class GuiScreenHandlerProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerC module;

   private GuiScreenHandlerProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static GuiScreenHandlerProvider create(LauncherDiStabilityMarkerC module) {
      return new GuiScreenHandlerProvider(module);
   }

   @Override
   public final Object get() {
      // null checks on the module and the companion
      this.module.getClass();
      GuiManager.Companion.getClass();
      // If the module is null, construction stops with NullPointerException at the getClass() call
      // above, before this line is reached.
      GuiManager guiManager = GuiManager.Companion.getInstance();
      return new GuiScreenHandler(guiManager);
   }
}
