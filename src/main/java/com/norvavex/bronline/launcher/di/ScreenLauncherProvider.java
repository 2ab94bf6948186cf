/*
 * Creates a ScreenLauncher holding the GuiManager instance on every get(). The module handed to
 * create() is kept only for the null check that runs before each construction.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;
import app.ui.popup.ScreenLauncher;

public final class ScreenLauncherProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerC module;

   private ScreenLauncherProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static ScreenLauncherProvider create(LauncherDiStabilityMarkerC module) {
      return new ScreenLauncherProvider(module);
   }

   @Override
   public final Object get() {
      // null checks on the module and the companion
      this.module.getClass();
      GuiManager.Companion.getClass();
      // Because the factory implements the raw Factory type, the launcher is returned as Object
      // and callers must cast it.
      GuiManager guiManager = GuiManager.Companion.getInstance();
      return new ScreenLauncher(guiManager);
   }
}
