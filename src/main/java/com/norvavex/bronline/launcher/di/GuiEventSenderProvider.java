/*
 * Builds a GuiEventSender around the GuiManager instance each time get() is called. The module
 * reference is checked for null before construction but supplies nothing to the sender.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;
import app.analytics.GuiEventSender;

public final class GuiEventSenderProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerC module;

   private GuiEventSenderProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static GuiEventSenderProvider create(LauncherDiStabilityMarkerC module) {
      return new GuiEventSenderProvider(module);
   }

   @Override
   public final Object get() {
      // null checks on the module and the companion
      this.module.getClass();
      GuiManager.Companion.getClass();
      // The lookup happens per call rather than once in the constructor, so senders created later
      // see whichever instance the companion returns by then.
      GuiManager guiManager = GuiManager.Companion.getInstance();
      return new GuiEventSender(guiManager);
   }
}
