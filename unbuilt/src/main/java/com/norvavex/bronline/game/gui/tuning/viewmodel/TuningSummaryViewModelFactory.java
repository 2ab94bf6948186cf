package com.norvavex.bronline.game.gui.tuning.viewmodel;

import com.norvavex.bronline.game.gui.tuning.TuningCostCalculator;
import com.norvavex.bronline.launcher.di.TuningScreenProvider;
import tuningjson.ActionsWithJSON;

/**
 * Builds a TuningSummaryViewModel from two injected sources. The constructor is private, so
 * instances come only from create.
 */
public final class TuningSummaryViewModelFactory implements uk.b_2 {
  private final uk.f_2<ActionsWithJSON> actionWithJsonProvider;

  private final uk.f_2<TuningCostCalculator> costCalculationProvider;

  private TuningSummaryViewModelFactory(uk.f_2<ActionsWithJSON> actionWithJsonProvider,
      uk.f_2<TuningCostCalculator> costCalculationProvider) {
    this.actionWithJsonProvider = actionWithJsonProvider;
    this.costCalculationProvider = costCalculationProvider;
  }

  @Override
  public final Object get() {
    ActionsWithJSON actionWithJson = actionWithJsonProvider.get();
    TuningCostCalculator costCalculation = costCalculationProvider.get();
    return new TuningSummaryViewModel(actionWithJson, costCalculation);
  }

  public static TuningSummaryViewModelFactory create(
      uk.f_2 actionWithJsonProvider,
      TuningScreenProvider costCalculationProvider) {
    return new TuningSummaryViewModelFactory(actionWithJsonProvider, costCalculationProvider);
  }
}
