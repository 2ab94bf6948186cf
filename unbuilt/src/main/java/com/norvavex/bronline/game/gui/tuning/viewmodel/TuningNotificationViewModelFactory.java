package com.norvavex.bronline.game.gui.tuning.viewmodel;

import com.norvavex.bronline.game.common.LocalNotification;
import com.norvavex.bronline.launcher.di.TuningActionsWithJsonProvider;
import tuningjson.ActionsWithJSON;

/**
 * Builds a TuningNotificationViewModel from the JSON action source and a LocalNotification source.
 * The private constructor leaves create as the only entry point.
 */
public final class TuningNotificationViewModelFactory implements uk.b_2 {
  private final uk.f_2<ActionsWithJSON> actionWithJsonProvider;

  private final uk.f_2<LocalNotification> localNotificationProvider;

  private TuningNotificationViewModelFactory(uk.f_2<ActionsWithJSON> actionWithJsonProvider,
      uk.f_2<LocalNotification> localNotificationProvider) {
    this.actionWithJsonProvider = actionWithJsonProvider;
    this.localNotificationProvider = localNotificationProvider;
  }

  @Override
  public final Object get() {
    ActionsWithJSON actionWithJson = actionWithJsonProvider.get();
    LocalNotification localNotification = localNotificationProvider.get();
    return new TuningNotificationViewModel(actionWithJson, localNotification);
  }

  /**
   * Only stores the arguments; nothing is resolved until get runs.
   */
  public static TuningNotificationViewModelFactory create(
      TuningActionsWithJsonProvider actionWithJsonProvider,
      uk.f_2 localNotificationProvider) {
    return new TuningNotificationViewModelFactory(actionWithJsonProvider, localNotificationProvider);
  }
}
