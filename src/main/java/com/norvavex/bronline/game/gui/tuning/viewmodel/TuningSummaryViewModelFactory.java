/*
 * Creates a TuningSummaryViewModel for Dagger from an ActionsWithJSON provider and a
 * TuningCostCalculator provider. The private constructor only stores the two providers passed
 * through create; get reads both on every call and returns a new view model each time.
 */
package com.norvavex.bronline.game.gui.tuning.viewmodel;

import com.norvavex.bronline.game.gui.tuning.TuningCostCalculator;
import com.norvavex.bronline.launcher.di.TuningScreenProvider;
import tuningjson.ActionsWithJSON;

public final class TuningSummaryViewModelFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider<ActionsWithJSON> actionWithJsonProvider;

  private final dagger.internal.Provider<TuningCostCalculator> costCalculationProvider;

  private TuningSummaryViewModelFactory(dagger.internal.Provider<ActionsWithJSON> actionWithJsonProvider,
      dagger.internal.Provider<TuningCostCalculator> costCalculationProvider) {
    this.actionWithJsonProvider = actionWithJsonProvider;
    this.costCalculationProvider = costCalculationProvider;
  }

  @Override
  public final Object get() {
    ActionsWithJSON actionWithJson = actionWithJsonProvider.get();
    TuningCostCalculator costCalculation = costCalculationProvider.get();
    return new TuningSummaryViewModel(actionWithJson, costCalculation);
  }

  /**
   * create does no work beyond construction, so the providers are not touched until get is called.
   */
  public static TuningSummaryViewModelFactory create(
      dagger.internal.Provider actionWithJsonProvider,
      TuningScreenProvider costCalculationProvider) {
    return new TuningSummaryViewModelFactory(actionWithJsonProvider, costCalculationProvider);
  }
}
