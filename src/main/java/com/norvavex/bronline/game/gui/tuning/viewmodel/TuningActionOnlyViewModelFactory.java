/*
 * Supplies a TuningActionOnlyViewModel to the Dagger graph: create wraps one ActionsWithJSON
 * provider, and each get call pulls a value from that provider and passes it to a new view model,
 * so no state is kept between calls.
 */
package com.norvavex.bronline.game.gui.tuning.viewmodel;

import tuningjson.ActionsWithJSON;

public final class TuningActionOnlyViewModelFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider<ActionsWithJSON> actionWithJsonProvider;

  private TuningActionOnlyViewModelFactory(dagger.internal.Provider<ActionsWithJSON> actionWithJsonProvider) {
    this.actionWithJsonProvider = actionWithJsonProvider;
  }

  @Override
  public final Object get() {
    ActionsWithJSON actionWithJson = actionWithJsonProvider.get();
    return new TuningActionOnlyViewModel(actionWithJson);
  }

  public static TuningActionOnlyViewModelFactory create(
      dagger.internal.Provider<ActionsWithJSON> actionWithJsonProvider) {
    return new TuningActionOnlyViewModelFactory(actionWithJsonProvider);
  }
}
