/*
 * Builds a PlayersListViewModel from the players ActionWithJSON supplied by its single provider.
 * That provider is queried again on each get call.
 */
package com.norvavex.bronline.game.gui.playerslist.viewmodel;

import com.norvavex.bronline.launcher.di.PlayersActionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import players.ActionWithJSON;

public final class PlayersListViewModelFactory implements Factory<PlayersListViewModel> {
    private final Provider<ActionWithJSON> actionsWithJsonProvider;

    private PlayersListViewModelFactory(Provider<ActionWithJSON> provider) {
        this.actionsWithJsonProvider = provider;
    }

    /**
     * The PlayersActionProvider is handed straight to the constructor, so it must be a Provider of
     * players.ActionWithJSON.
     */
    public static PlayersListViewModelFactory create(PlayersActionProvider playersActionProvider) {
        return new PlayersListViewModelFactory(playersActionProvider);
    }

    @Override
    public PlayersListViewModel get() {
        return new PlayersListViewModel(this.actionsWithJsonProvider.get());
    }
}
