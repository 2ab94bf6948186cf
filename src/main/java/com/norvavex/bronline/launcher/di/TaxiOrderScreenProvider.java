/*
 * Hands out a fresh TaxiOrderScreen wired to the GuiManager instance on each get(). The stored
 * module supplies nothing to the screen and is only null-checked before construction.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;
import com.norvavex.bronline.game.gui.taxiorder.TaxiOrderScreen;

public final class TaxiOrderScreenProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerC module;

   private TaxiOrderScreenProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static TaxiOrderScreenProvider create(LauncherDiStabilityMarkerC module) {
      return new TaxiOrderScreenProvider(module);
   }

   @Override
   public final Object get() {
      // null checks on the module and the companion
      this.module.getClass();
      GuiManager.Companion.getClass();
      // If the module is null, the getClass() call above throws NullPointerException first, so no
      // lookup or screen construction happens.
      GuiManager guiManager = GuiManager.Companion.getInstance();
      return new TaxiOrderScreen(guiManager);
   }
}
