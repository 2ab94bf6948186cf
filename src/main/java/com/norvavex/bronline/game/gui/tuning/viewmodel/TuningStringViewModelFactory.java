/*
 * Assembles a TuningStringViewModel for Dagger from three providers: the ActionsWithJSON source,
 * the TuningCostCalculator and a StringResource. create passes them to the private constructor,
 * which only stores them. Each get call resolves all three in turn and hands them to a new view
 * model, so the factory holds no view model or dependency value itself.
 */
package com.norvavex.bronline.game.gui.tuning.viewmodel;

import com.norvavex.bronline.game.gui.tuning.TuningCostCalculator;
import resources.StringResource;
import tuningjson.ActionsWithJSON;

public final class TuningStringViewModelFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider<ActionsWithJSON> actionWithJsonProvider;

  private final dagger.internal.Provider<TuningCostCalculator> costCalculationProvider;

  private final dagger.internal.Provider<StringResource> stringResourcesProvider;

  private TuningStringViewModelFactory(dagger.internal.Provider<ActionsWithJSON> actionWithJsonProvider,
      dagger.internal.Provider<TuningCostCalculator> costCalculationProvider,
      dagger.internal.Provider<StringResource> stringResourcesProvider) {
    this.actionWithJsonProvider = actionWithJsonProvider;
    this.costCalculationProvider = costCalculationProvider;
    this.stringResourcesProvider = stringResourcesProvider;
  }

  @Override
  public final Object get() {
    ActionsWithJSON actionWithJson = actionWithJsonProvider.get();
    TuningCostCalculator costCalculation = costCalculationProvider.get();
    // All three providers are queried on every get call; if any of them throws, the exception
    // leaves get before a view model is built.
    StringResource stringResources = stringResourcesProvider.get();
    return new TuningStringViewModel(actionWithJson, costCalculation, stringResources);
  }

  public static TuningStringViewModelFactory create(
      dagger.internal.Provider<ActionsWithJSON> actionWithJsonProvider,
      dagger.internal.Provider<TuningCostCalculator> costCalculationProvider,
      dagger.internal.Provider<StringResource> stringResourcesProvider) {
    return new TuningStringViewModelFactory(actionWithJsonProvider, costCalculationProvider, stringResourcesProvider);
  }
}
