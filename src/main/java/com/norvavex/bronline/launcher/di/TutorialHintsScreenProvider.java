/*
 * Supplies a new ActionWithJson bound to the GuiManager instance whenever get() is invoked. The
 * factory is built only through create(), and its module is used only as a null guard.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;
import com.norvavex.bronline.game.gui.tutorialhints.ActionWithJson;

public final class TutorialHintsScreenProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerC module;

   private TutorialHintsScreenProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static TutorialHintsScreenProvider create(LauncherDiStabilityMarkerC module) {
      return new TutorialHintsScreenProvider(module);
   }

   @Override
   public final Object get() {
      // null checks on the module and the companion
      this.module.getClass();
      GuiManager.Companion.getClass();
      // The GuiManager is not kept in a field, so each call does its own companion lookup before
      // the action object is constructed.
      GuiManager guiManager = GuiManager.Companion.getInstance();
      return new ActionWithJson(guiManager);
   }
}
