/*
 * Returns a fresh MarketplaceScreen wired to the GuiManager instance on every get() call. The
 * stored module contributes nothing to the screen and is only checked for null before
 * construction.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;
import com.norvavex.bronline.game.gui.marketplace.MarketplaceScreen;

public final class MarketplaceScreenProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerC module;

   private MarketplaceScreenProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static MarketplaceScreenProvider create(LauncherDiStabilityMarkerC module) {
      return new MarketplaceScreenProvider(module);
   }

   @Override
   public final Object get() {
      // null checks on the module and the companion
      this.module.getClass();
      GuiManager.Companion.getClass();
      // A null module makes the getClass() call above throw NullPointerException, so neither this
      // lookup nor the screen construction takes place.
      GuiManager guiManager = GuiManager.Companion.getInstance();
      return new MarketplaceScreen(guiManager);
   }
}
