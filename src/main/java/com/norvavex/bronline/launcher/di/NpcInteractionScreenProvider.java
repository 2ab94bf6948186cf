/*
 * Supplies a new NpcActionProvider built around the GuiManager instance each time get() runs.
 * Factories come only from create(), and the held module acts as nothing more than a null guard.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;
import com.norvavex.bronline.game.gui.interactionwithnpc.NpcActionProvider;

public final class NpcInteractionScreenProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerC module;

   private NpcInteractionScreenProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static NpcInteractionScreenProvider create(LauncherDiStabilityMarkerC module) {
      return new NpcInteractionScreenProvider(module);
   }

   @Override
   public final Object get() {
      // null checks on the module and the companion
      this.module.getClass();
      GuiManager.Companion.getClass();
      // Looked up per call instead of once at construction, so each provider gets whatever
      // instance the companion returns at the time get() is invoked.
      GuiManager guiManager = GuiManager.Companion.getInstance();
      return new NpcActionProvider(guiManager);
   }
}
