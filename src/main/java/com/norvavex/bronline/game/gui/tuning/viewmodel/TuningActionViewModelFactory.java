/*
 * Builds a TuningActionViewModel on demand for Dagger from two providers, one for ActionsWithJSON
 * and one for TuningCostCalculator. The factory is made only through create and keeps just the two
 * providers; every get call asks both providers again and returns a new view model.
 */
package com.norvavex.bronline.game.gui.tuning.viewmodel;

import com.norvavex.bronline.game.gui.tuning.TuningCostCalculator;
import tuningjson.ActionsWithJSON;

public final class TuningActionViewModelFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider<ActionsWithJSON> actionWithJsonProvider;

  private final dagger.internal.Provider<TuningCostCalculator> costCalculationProvider;

  private TuningActionViewModelFactory(dagger.internal.Provider<ActionsWithJSON> actionWithJsonProvider,
      dagger.internal.Provider<TuningCostCalculator> costCalculationProvider) {
    this.actionWithJsonProvider = actionWithJsonProvider;
    this.costCalculationProvider = costCalculationProvider;
  }

  @Override
  public final Object get() {
    ActionsWithJSON actionWithJson = actionWithJsonProvider.get();
    // Both dependencies are fetched before construction, in the same order as the view model
    // constructor's parameters.
    TuningCostCalculator costCalculation = costCalculationProvider.get();
    return new TuningActionViewModel(actionWithJson, costCalculation);
  }

  public static TuningActionViewModelFactory create(
      dagger.internal.Provider<ActionsWithJSON> actionWithJsonProvider,
      dagger.internal.Provider<TuningCostCalculator> costCalculationProvider) {
    return new TuningActionViewModelFactory(actionWithJsonProvider, costCalculationProvider);
  }
}
