package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

import players.ActionWithJSON;

/** The graph's provider of the players list's sender; a new one, on GuiManager, each get(). */
public final class PlayersActionProvider implements dagger.internal.Factory<ActionWithJSON> {
    private final LauncherDiStabilityMarkerC module;

    private PlayersActionProvider(LauncherDiStabilityMarkerC module) {
        this.module = module;
    }

    public static PlayersActionProvider create(LauncherDiStabilityMarkerC module) {
        return new PlayersActionProvider(module);
    }

    @Override
    public ActionWithJSON get() {
        return new ActionWithJSON(GuiManager.Companion.getInstance());
    }
}
