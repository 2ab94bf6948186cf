/*
 * Supplies a new ActiveTaskScreen tied to the GuiManager instance each time get() runs. The
 * factory can only be built through create(), and the stored module is used only as a null guard
 * before construction.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;
import com.norvavex.bronline.game.gui.activetask.ActiveTaskScreen;

public final class ActiveTaskScreenProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerC module;

   private ActiveTaskScreenProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static ActiveTaskScreenProvider create(LauncherDiStabilityMarkerC module) {
      return new ActiveTaskScreenProvider(module);
   }

   @Override
   public final Object get() {
      // null checks on the module and the companion
      this.module.getClass();
      GuiManager.Companion.getClass();
      // The instance is looked up on every call and never kept in a field, so each screen receives
      // whatever the companion returns at that moment.
      GuiManager guiManager = GuiManager.Companion.getInstance();
      return new ActiveTaskScreen(guiManager);
   }
}
