/*
 * Produces a new YoutubePlayerScreen wired to the GuiManager instance on every get(). The module
 * passed to create() is held only for the null check that runs before each construction.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;
import com.norvavex.bronline.game.gui.youtubeplayer.YoutubePlayerScreen;

public final class YoutubePlayerScreenProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerC module;

   private YoutubePlayerScreenProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static YoutubePlayerScreenProvider create(LauncherDiStabilityMarkerC module) {
      return new YoutubePlayerScreenProvider(module);
   }

   @Override
   public final Object get() {
      // null checks on the module and the companion
      this.module.getClass();
      GuiManager.Companion.getClass();
      // Looked up on every call and never stored, so each screen receives whichever instance the
      // companion returns when get() is invoked.
      GuiManager guiManager = GuiManager.Companion.getInstance();
      return new YoutubePlayerScreen(guiManager);
   }
}
