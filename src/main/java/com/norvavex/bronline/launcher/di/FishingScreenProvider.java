/*
 * Creates a FishingScreen bound to the GuiManager instance whenever get() is invoked. The private
 * constructor forces use of create(), and the module field only guards against null.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;
import com.norvavex.bronline.game.gui.fishing.FishingScreen;

public final class FishingScreenProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerC module;

   private FishingScreenProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static FishingScreenProvider create(LauncherDiStabilityMarkerC module) {
      return new FishingScreenProvider(module);
   }

   @Override
   public final Object get() {
      // null checks on the module and the companion
      this.module.getClass();
      GuiManager.Companion.getClass();
      // No GuiManager reference is stored in the factory, so the instance is fetched fresh for
      // each screen built.
      GuiManager guiManager = GuiManager.Companion.getInstance();
      return new FishingScreen(guiManager);
   }
}
