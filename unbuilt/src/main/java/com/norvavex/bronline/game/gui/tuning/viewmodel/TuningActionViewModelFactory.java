package com.norvavex.bronline.game.gui.tuning.viewmodel;

import com.norvavex.bronline.game.gui.tuning.TuningCostCalculator;
import tuningjson.ActionsWithJSON;

/**
 * Yields a TuningActionViewModel from the same two sources as the summary factory. Because the
 * constructor is private, create is the only way to build one.
 */
public final class TuningActionViewModelFactory implements uk.b_2 {
  private final uk.f_2<ActionsWithJSON> actionWithJsonProvider;

  private final uk.f_2<TuningCostCalculator> costCalculationProvider;

  private TuningActionViewModelFactory(uk.f_2<ActionsWithJSON> actionWithJsonProvider,
      uk.f_2<TuningCostCalculator> costCalculationProvider) {
    this.actionWithJsonProvider = actionWithJsonProvider;
    this.costCalculationProvider = costCalculationProvider;
  }

  @Override
  public final Object get() {
    ActionsWithJSON actionWithJson = actionWithJsonProvider.get();
    TuningCostCalculator costCalculation = costCalculationProvider.get();
    return new TuningActionViewModel(actionWithJson, costCalculation);
  }

  public static TuningActionViewModelFactory create(
      uk.f_2<ActionsWithJSON> actionWithJsonProvider,
      uk.f_2<TuningCostCalculator> costCalculationProvider) {
    return new TuningActionViewModelFactory(actionWithJsonProvider, costCalculationProvider);
  }
}
