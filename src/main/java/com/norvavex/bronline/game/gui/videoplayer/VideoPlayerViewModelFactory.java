/*
 * Provides a VideoPlayerViewModel to Dagger from a VideoPlayerNavigator provider and an
 * Application provider. create hands both to the private constructor, which just stores them; each
 * get call then pulls one navigator and the Application and returns a new view model, so nothing
 * is cached between calls.
 */
package com.norvavex.bronline.game.gui.videoplayer;

import android.app.Application;

import com.norvavex.bronline.launcher.di.VideoPlayerScreenProvider;

public final class VideoPlayerViewModelFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider<VideoPlayerNavigator> actionWithJSONProvider;

  private final dagger.internal.Provider<Application> applicationProvider;

  private VideoPlayerViewModelFactory(
      dagger.internal.Provider<VideoPlayerNavigator> actionWithJSONProvider,
      dagger.internal.Provider<Application> applicationProvider) {
    this.actionWithJSONProvider = actionWithJSONProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    VideoPlayerNavigator actionWithJSON = actionWithJSONProvider.get();
    Application application = applicationProvider.get();
    // A new view model is returned per call, so a caller that needs one shared instance must keep
    // it.
    return new VideoPlayerViewModel(actionWithJSON, application);
  }

  public static VideoPlayerViewModelFactory create(
      VideoPlayerScreenProvider actionWithJSONProvider,
      dagger.internal.Provider applicationProvider) {
    return new VideoPlayerViewModelFactory(actionWithJSONProvider, applicationProvider);
  }
}
