/*
 * Builds a new ActionWithJSON bound to the GuiManager instance whenever get() is invoked. The
 * factory exposes only create(), and its module serves just to fail fast when it is null.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;
import com.norvavex.bronline.game.gui.jalrivia.ActionWithJSON;

public final class JalriViaScreenProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerC module;

   private JalriViaScreenProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static JalriViaScreenProvider create(LauncherDiStabilityMarkerC module) {
      return new JalriViaScreenProvider(module);
   }

   @Override
   public final Object get() {
      // null checks on the module and the companion
      this.module.getClass();
      GuiManager.Companion.getClass();
      // The GuiManager reference is not stored in the factory, so each get() performs its own
      // lookup through the companion before constructing the action.
      GuiManager guiManager = GuiManager.Companion.getInstance();
      return new ActionWithJSON(guiManager);
   }
}
