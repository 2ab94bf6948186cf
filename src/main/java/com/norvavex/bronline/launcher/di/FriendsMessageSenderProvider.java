/*
 * Returns a new FriendsMessageSender with no arguments on every get(). Unlike most sibling
 * factories, it never touches GuiManager.
 */
package com.norvavex.bronline.launcher.di;

import app.gui.friends.FriendsMessageSender;

public final class FriendsMessageSenderProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerC module;

   private FriendsMessageSenderProvider(LauncherDiStabilityMarkerC module) {
      this.module = module;
   }

   public static FriendsMessageSenderProvider create(LauncherDiStabilityMarkerC module) {
      return new FriendsMessageSenderProvider(module);
   }

   @Override
   public final Object get() {
      // null check on the module
      this.module.getClass();
      // The sender is built without dependencies, so nothing but a null module can stop
      // construction here.
      return new FriendsMessageSender();
   }
}
