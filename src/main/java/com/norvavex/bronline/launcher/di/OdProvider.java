/*
 * Supplies the dependency graph with a BasicScreenRouter on the GuiManager singleton; the graph
 * obtains this provider through create, then calls get whenever a router is needed.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;
import routing.BasicScreenRouter;

/** Builds the electric repair screen's sender (what ElectricActionViewModelFactory takes). */
public final class OdProvider implements dagger.internal.Factory<BasicScreenRouter> {
   private final LauncherDiStabilityMarkerC module;

   private OdProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static OdProvider create(LauncherDiStabilityMarkerC module) {
      return new OdProvider(module);
   }

   @Override
   public final BasicScreenRouter get() {
      // Each call builds a new router, so no two callers share one.
      return new BasicScreenRouter(GuiManager.Companion.getInstance());
   }
}
