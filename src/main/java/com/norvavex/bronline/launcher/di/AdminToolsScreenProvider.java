/*
 * Produces a fresh AdminToolsScreen on each get() call and passes it the GuiManager instance from
 * the companion. The held module supplies nothing to the screen and is only checked for null.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;
import com.norvavex.bronline.game.gui.admintools.AdminToolsScreen;

public final class AdminToolsScreenProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerC module;

   private AdminToolsScreenProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static AdminToolsScreenProvider create(LauncherDiStabilityMarkerC module) {
      return new AdminToolsScreenProvider(module);
   }

   @Override
   public final Object get() {
      // null checks on the module and the companion
      this.module.getClass();
      GuiManager.Companion.getClass();
      // If the module is null, the getClass() call above throws NullPointerException, so this
      // lookup and the construction below never run.
      GuiManager guiManager = GuiManager.Companion.getInstance();
      return new AdminToolsScreen(guiManager);
   }
}
