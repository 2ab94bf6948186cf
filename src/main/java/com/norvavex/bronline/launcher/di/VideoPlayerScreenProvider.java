/*
 * Creates a fresh VideoPlayerNavigator holding the GuiManager instance each time get() runs. The
 * stored module contributes nothing to the navigator and is only checked for null before
 * construction.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;
import com.norvavex.bronline.game.gui.videoplayer.VideoPlayerNavigator;

public final class VideoPlayerScreenProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerC module;

   private VideoPlayerScreenProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static VideoPlayerScreenProvider create(LauncherDiStabilityMarkerC module) {
      return new VideoPlayerScreenProvider(module);
   }

   @Override
   public final Object get() {
      // null checks on the module and the companion
      this.module.getClass();
      GuiManager.Companion.getClass();
      // A null module throws NullPointerException at the getClass() call above, so this lookup is
      // skipped and no navigator is returned.
      GuiManager guiManager = GuiManager.Companion.getInstance();
      return new VideoPlayerNavigator(guiManager);
   }
}
