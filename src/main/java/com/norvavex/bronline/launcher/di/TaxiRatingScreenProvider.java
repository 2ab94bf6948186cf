/*
 * Builds a separate TaxiRatingScreen around the GuiManager instance every time get() runs. The
 * module given to create() serves only as a guard that stops construction when it is null.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;
import com.norvavex.bronline.game.gui.taxirating.TaxiRatingScreen;

public final class TaxiRatingScreenProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerC module;

   private TaxiRatingScreenProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static TaxiRatingScreenProvider create(LauncherDiStabilityMarkerC module) {
      return new TaxiRatingScreenProvider(module);
   }

   @Override
   public final Object get() {
      // null checks on the module and the companion
      this.module.getClass();
      GuiManager.Companion.getClass();
      // The instance is fetched per call rather than stored, so each rating screen receives
      // whatever the companion returns at that moment.
      GuiManager guiManager = GuiManager.Companion.getInstance();
      return new TaxiRatingScreen(guiManager);
   }
}
