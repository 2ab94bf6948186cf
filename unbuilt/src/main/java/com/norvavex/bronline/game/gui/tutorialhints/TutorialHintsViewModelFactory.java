package com.norvavex.bronline.game.gui.tutorialhints;

import com.norvavex.bronline.launcher.di.TutorialHintsScreenProvider;
import app.preferences.PreferencesRepository;

/**
 * Builds a TutorialViewModel from the ActionsWithJSON source and the preferences repository.
 * Construction goes through create because the constructor is private.
 */
public final class TutorialHintsViewModelFactory implements uk.b_2 {
  private final uk.f_2<ActionsWithJSON> actionWithJSONProvider;

  private final uk.f_2<PreferencesRepository> preferencesRepositoryProvider;

  private TutorialHintsViewModelFactory(uk.f_2<ActionsWithJSON> actionWithJSONProvider,
      uk.f_2<PreferencesRepository> preferencesRepositoryProvider) {
    this.actionWithJSONProvider = actionWithJSONProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public final Object get() {
    ActionsWithJSON actionWithJSON = actionWithJSONProvider.get();
    PreferencesRepository preferencesRepository = preferencesRepositoryProvider.get();
    return new TutorialViewModel(actionWithJSON, preferencesRepository);
  }

  public static TutorialHintsViewModelFactory create(
      TutorialHintsScreenProvider actionWithJSONProvider,
      uk.f_2 preferencesRepositoryProvider) {
    return new TutorialHintsViewModelFactory(actionWithJSONProvider, preferencesRepositoryProvider);
  }
}
