/*
 * Supplies TutorialViewModel instances to the Dagger graph. The factory holds only two providers,
 * one for ActionWithJson and one for PreferencesRepository, and resolves both again inside get, so
 * each call returns a separate view model built from whatever the providers return at that moment.
 */
package com.norvavex.bronline.game.gui.tutorialhints;

import app.preferences.PreferencesRepository;

/**
 * Builds a TutorialViewModel from the ActionWithJson source and the preferences repository.
 * Construction goes through create because the constructor is private.
 */
public final class TutorialHintsViewModelFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider<ActionWithJson> actionWithJSONProvider;

  private final dagger.internal.Provider<PreferencesRepository> preferencesRepositoryProvider;

  private TutorialHintsViewModelFactory(dagger.internal.Provider<ActionWithJson> actionWithJSONProvider,
      dagger.internal.Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.actionWithJSONProvider = actionWithJSONProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public final Object get() {
    ActionWithJson actionWithJSON = actionWithJSONProvider.get();
    // The action source is read before the preferences repository, matching the view model's
    // parameter order; a throwing provider stops get before any view model exists.
    PreferencesRepository preferencesRepository = preferencesRepositoryProvider.get();
    return new TutorialViewModel(actionWithJSON, preferencesRepository);
  }

  public static TutorialHintsViewModelFactory create(
      dagger.internal.Provider actionWithJSONProvider,
      dagger.internal.Provider preferencesRepositoryProvider) {
    return new TutorialHintsViewModelFactory(actionWithJSONProvider, preferencesRepositoryProvider);
  }
}
