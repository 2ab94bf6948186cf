/*
 * Dagger factory that builds a YoutubePlayerViewModel on demand. create wraps a
 * YoutubePlayerScreenProvider, and each get call asks that provider for a screen and hands it to a
 * new view model.
 */
package com.norvavex.bronline.game.gui.youtubeplayer;

import com.norvavex.bronline.launcher.di.YoutubePlayerScreenProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class YoutubePlayerProviderFactory implements Factory {
    private final Provider<YoutubePlayerScreen> actionWithJSONProvider;

    private YoutubePlayerProviderFactory(Provider<YoutubePlayerScreen> provider) {
        this.actionWithJSONProvider = provider;
    }

    public static YoutubePlayerProviderFactory create(YoutubePlayerScreenProvider youtubePlayerScreenProvider) {
        return new YoutubePlayerProviderFactory(youtubePlayerScreenProvider);
    }

    @Override
    public final Object get() {
        // Returns a new view model on every call, built with a fresh screen from the provider;
        // nothing is cached here.
        return new YoutubePlayerViewModel(this.actionWithJSONProvider.get());
    }
}
