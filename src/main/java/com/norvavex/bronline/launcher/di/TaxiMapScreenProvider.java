/*
 * Produces a new TaxiMapScreen for the GuiManager instance whenever get() is called. The private
 * constructor forces use of create(), and the module field only guards against null.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;
import com.norvavex.bronline.game.gui.taximap.TaxiMapScreen;

public final class TaxiMapScreenProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerC module;

   private TaxiMapScreenProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static TaxiMapScreenProvider create(LauncherDiStabilityMarkerC module) {
      return new TaxiMapScreenProvider(module);
   }

   @Override
   public final Object get() {
      // null checks on the module and the companion
      this.module.getClass();
      GuiManager.Companion.getClass();
      // No GuiManager is cached in the factory, so every screen it builds triggers a fresh lookup
      // through the companion.
      GuiManager guiManager = GuiManager.Companion.getInstance();
      return new TaxiMapScreen(guiManager);
   }
}
