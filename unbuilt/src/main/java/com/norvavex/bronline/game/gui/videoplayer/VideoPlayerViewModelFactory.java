package com.norvavex.bronline.game.gui.videoplayer;

import android.app.Application;

import com.norvavex.bronline.launcher.di.VideoPlayerScreenProvider;

/**
 * Builds a VideoPlayerViewModel from a VideoPlayerNavigator source and the Application. The
 * constructor is private, so create is the only entry point.
 */
public final class VideoPlayerViewModelFactory implements uk.b_2 {
  private final uk.f_2<VideoPlayerNavigator> actionWithJSONProvider;

  private final uk.f_2<Application> applicationProvider;

  private VideoPlayerViewModelFactory(
      uk.f_2<VideoPlayerNavigator> actionWithJSONProvider,
      uk.f_2<Application> applicationProvider) {
    this.actionWithJSONProvider = actionWithJSONProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    VideoPlayerNavigator actionWithJSON = actionWithJSONProvider.get();
    Application application = applicationProvider.get();
    return new VideoPlayerViewModel(actionWithJSON, application);
  }

  public static VideoPlayerViewModelFactory create(
      VideoPlayerScreenProvider actionWithJSONProvider,
      uk.f_2 applicationProvider) {
    return new VideoPlayerViewModelFactory(actionWithJSONProvider, applicationProvider);
  }
}
