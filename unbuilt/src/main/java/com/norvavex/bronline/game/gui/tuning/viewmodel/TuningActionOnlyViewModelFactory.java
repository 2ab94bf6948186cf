package com.norvavex.bronline.game.gui.tuning.viewmodel;

import tuningjson.ActionsWithJSON;

/**
 * Factory with a single dependency. Every get call resolves the ActionsWithJSON source and wraps
 * it in a new TuningActionOnlyViewModel.
 */
public final class TuningActionOnlyViewModelFactory implements uk.b_2 {
  private final uk.f_2<ActionsWithJSON> actionWithJsonProvider;

  private TuningActionOnlyViewModelFactory(uk.f_2<ActionsWithJSON> actionWithJsonProvider) {
    this.actionWithJsonProvider = actionWithJsonProvider;
  }

  @Override
  public final Object get() {
    ActionsWithJSON actionWithJson = actionWithJsonProvider.get();
    return new TuningActionOnlyViewModel(actionWithJson);
  }

  public static TuningActionOnlyViewModelFactory create(
      uk.f_2<ActionsWithJSON> actionWithJsonProvider) {
    return new TuningActionOnlyViewModelFactory(actionWithJsonProvider);
  }
}
