package com.norvavex.bronline.game.gui.tuning.viewmodel;

import com.norvavex.bronline.game.gui.tuning.TuningCostCalculator;
import resources.StringResources;
import tuningjson.ActionsWithJSON;

/**
 * Builds a TuningStringViewModel from three injected sources. Because the constructor is private,
 * create is the only entry point.
 */
public final class TuningStringViewModelFactory implements uk.b_2 {
  private final uk.f_2<ActionsWithJSON> actionWithJsonProvider;

  private final uk.f_2<TuningCostCalculator> costCalculationProvider;

  private final uk.f_2<StringResources> stringResourcesProvider;

  private TuningStringViewModelFactory(uk.f_2<ActionsWithJSON> actionWithJsonProvider,
      uk.f_2<TuningCostCalculator> costCalculationProvider,
      uk.f_2<StringResources> stringResourcesProvider) {
    this.actionWithJsonProvider = actionWithJsonProvider;
    this.costCalculationProvider = costCalculationProvider;
    this.stringResourcesProvider = stringResourcesProvider;
  }

  @Override
  public final Object get() {
    ActionsWithJSON actionWithJson = actionWithJsonProvider.get();
    TuningCostCalculator costCalculation = costCalculationProvider.get();
    StringResources stringResources = stringResourcesProvider.get();
    return new TuningStringViewModel(actionWithJson, costCalculation, stringResources);
  }

  /**
   * Only stores the three sources; none of them is resolved until get runs.
   */
  public static TuningStringViewModelFactory create(
      uk.f_2<ActionsWithJSON> actionWithJsonProvider,
      uk.f_2<TuningCostCalculator> costCalculationProvider,
      uk.f_2<StringResources> stringResourcesProvider) {
    return new TuningStringViewModelFactory(actionWithJsonProvider, costCalculationProvider, stringResourcesProvider);
  }
}
