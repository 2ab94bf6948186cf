/*
 * Produces a TuningNotificationViewModel for Dagger by combining an ActionsWithJSON source with a
 * LocalNotification. create is the only way in, since the constructor is private; get then reads
 * both providers on each call and builds a new view model, keeping nothing but the two provider
 * references.
 */
package com.norvavex.bronline.game.gui.tuning.viewmodel;

import com.norvavex.bronline.game.common.LocalNotification;
import com.norvavex.bronline.launcher.di.TuningActionsWithJsonProvider;
import tuningjson.ActionsWithJSON;

public final class TuningNotificationViewModelFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider<ActionsWithJSON> actionWithJsonProvider;

  private final dagger.internal.Provider<LocalNotification> localNotificationProvider;

  private TuningNotificationViewModelFactory(dagger.internal.Provider<ActionsWithJSON> actionWithJsonProvider,
      dagger.internal.Provider<LocalNotification> localNotificationProvider) {
    this.actionWithJsonProvider = actionWithJsonProvider;
    this.localNotificationProvider = localNotificationProvider;
  }

  @Override
  public final Object get() {
    ActionsWithJSON actionWithJson = actionWithJsonProvider.get();
    LocalNotification localNotification = localNotificationProvider.get();
    return new TuningNotificationViewModel(actionWithJson, localNotification);
  }

  public static TuningNotificationViewModelFactory create(
      TuningActionsWithJsonProvider actionWithJsonProvider,
      dagger.internal.Provider localNotificationProvider) {
    // The provider objects are stored as given; no value is requested from them until get runs.
    return new TuningNotificationViewModelFactory(actionWithJsonProvider, localNotificationProvider);
  }
}
