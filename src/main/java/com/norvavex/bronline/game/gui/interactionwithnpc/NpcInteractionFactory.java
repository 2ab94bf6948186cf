/*
 * Dagger factory that builds a new NpcInteraction on every get() call, pulling an
 * NpcActionProvider from the stored provider at that moment rather than at construction time.
 */
package com.norvavex.bronline.game.gui.interactionwithnpc;

import com.norvavex.bronline.launcher.di.NpcInteractionScreenProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NpcInteractionFactory implements Factory {
  private final Provider<NpcActionProvider> actionWithJSONProvider;

  private NpcInteractionFactory(Provider<NpcActionProvider> actionWithJSONProvider) {
    this.actionWithJSONProvider = actionWithJSONProvider;
  }

  @Override
  public final Object get() {
    NpcActionProvider actionWithJSON = actionWithJSONProvider.get();
    return new NpcInteraction(actionWithJSON);
  }

  public static NpcInteractionFactory create(
      NpcInteractionScreenProvider actionWithJSONProvider) {
    // The static create() is the only way to build this factory, because the constructor is
    // private.
    return new NpcInteractionFactory(actionWithJSONProvider);
  }
}
