/*
 * Produces a HalloweenAwardScreen that receives the GuiManager instance, building a separate
 * object on every get(). The module given to create() is held only so it can be null-checked
 * before each build.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;
import com.norvavex.bronline.game.gui.halloweenaward.HalloweenAwardScreen;

public final class HalloweenAwardScreenProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerC module;

   private HalloweenAwardScreenProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static HalloweenAwardScreenProvider create(LauncherDiStabilityMarkerC module) {
      return new HalloweenAwardScreenProvider(module);
   }

   @Override
   public final Object get() {
      // null checks on the module and the companion
      this.module.getClass();
      GuiManager.Companion.getClass();
      // The instance is fetched anew on each call, so two screens from this factory share a
      // GuiManager only when the companion returns the same object both times.
      GuiManager guiManager = GuiManager.Companion.getInstance();
      return new HalloweenAwardScreen(guiManager);
   }
}
