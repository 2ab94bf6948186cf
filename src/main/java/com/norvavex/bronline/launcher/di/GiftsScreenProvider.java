/*
 * Hands out a new GiftsScreenController wired to the GuiManager instance on each get() call. The
 * module is stored at creation time and serves only as a null guard.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;
import com.norvavex.bronline.game.gui.gifts.GiftsScreenController;

public final class GiftsScreenProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerC module;

   private GiftsScreenProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static GiftsScreenProvider create(LauncherDiStabilityMarkerC module) {
      return new GiftsScreenProvider(module);
   }

   @Override
   public final Object get() {
      // null checks on the module and the companion
      this.module.getClass();
      GuiManager.Companion.getClass();
      // A null module throws NullPointerException at the getClass() call just above, which happens
      // before this lookup, so no controller is created in that case.
      GuiManager guiManager = GuiManager.Companion.getInstance();
      return new GiftsScreenController(guiManager);
   }
}
