package com.norvavex.bronline.game.gui.interactionwithnpc;

import com.norvavex.bronline.launcher.di.NpcInteractionScreenProvider;

import uk.b_2;
import uk.f_2;

/**
 * Builds a new NpcInteraction on every get(), taking its action provider at that moment rather
 * than once when the factory is made.
 */
public final class NpcInteractionFactory implements b_2 {
  private final f_2<NpcActionProvider> actionWithJSONProvider;

  private NpcInteractionFactory(f_2<NpcActionProvider> actionWithJSONProvider) {
    this.actionWithJSONProvider = actionWithJSONProvider;
  }

  @Override
  public final Object get() {
    NpcActionProvider actionWithJSON = actionWithJSONProvider.get();
    return new NpcInteraction(actionWithJSON);
  }

  /**
   * The constructor is private, so this is the only way to create the factory.
   */
  public static NpcInteractionFactory create(
      NpcInteractionScreenProvider actionWithJSONProvider) {
    return new NpcInteractionFactory(actionWithJSONProvider);
  }
}
