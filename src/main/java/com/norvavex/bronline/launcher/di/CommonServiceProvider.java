/*
 * Yields a new LocalNotification built around the GuiManager instance on every get(). The module
 * passed to create() is kept only so it can be null-checked before each construction.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;
import com.norvavex.bronline.game.common.LocalNotification;

public final class CommonServiceProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerC module;

   private CommonServiceProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static CommonServiceProvider create(LauncherDiStabilityMarkerC module) {
      return new CommonServiceProvider(module);
   }

   @Override
   public final Object get() {
      // null checks on the module and the companion
      this.module.getClass();
      GuiManager.Companion.getClass();
      // Because the factory uses the raw Factory type, callers receive this as Object and must
      // cast it to LocalNotification themselves.
      GuiManager guiManager = GuiManager.Companion.getInstance();
      return new LocalNotification(guiManager);
   }
}
