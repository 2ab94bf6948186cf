/*
 * Returns a new TaxiScreen bound to the GuiManager instance on each get() call. Its module is kept
 * only so it can be checked for null before construction.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;
import com.norvavex.bronline.game.gui.taxi.TaxiScreen;

public final class TaxiScreenProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerC module;

   private TaxiScreenProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static TaxiScreenProvider create(LauncherDiStabilityMarkerC module) {
      return new TaxiScreenProvider(module);
   }

   @Override
   public final Object get() {
      // null checks on the module and the companion
      this.module.getClass();
      GuiManager.Companion.getClass();
      // Since the raw Factory type is used, the screen comes back as Object and callers have to
      // cast it.
      GuiManager guiManager = GuiManager.Companion.getInstance();
      return new TaxiScreen(guiManager);
   }
}
