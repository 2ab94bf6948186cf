/*
 * Supplies a fresh GuiPanelHandler holding the GuiManager instance whenever get() runs. Factory
 * objects come only from create(), and the module field is used only as a null guard.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;
import guipanel.GuiPanelHandler;

public final class GuiPanelHandlerProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerC module;

   private GuiPanelHandlerProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static GuiPanelHandlerProvider create(LauncherDiStabilityMarkerC module) {
      return new GuiPanelHandlerProvider(module);
   }

   @Override
   public final Object get() {
      // null checks on the module and the companion
      this.module.getClass();
      GuiManager.Companion.getClass();
      // The GuiManager is never cached here, so repeated calls to get() each perform their own
      // companion lookup.
      GuiManager guiManager = GuiManager.Companion.getInstance();
      return new GuiPanelHandler(guiManager);
   }
}
