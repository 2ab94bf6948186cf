/*
 * Returns a new argument-free TuningCostCalculator on every get(). Unlike most sibling factories,
 * it makes no use of GuiManager.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.gui.tuning.TuningCostCalculator;

public final class TuningScreenProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerC module;

   private TuningScreenProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static TuningScreenProvider create(LauncherDiStabilityMarkerC module) {
      return new TuningScreenProvider(module);
   }

   @Override
   public final Object get() {
      // null check on the module
      this.module.getClass();
      // With no dependencies to fetch, a null module is the only thing in this method that can
      // stop construction.
      return new TuningCostCalculator();
   }
}
