/*
 * A no-argument function whose result depends on the id fixed at construction, so this one class
 * can act as several distinct initializers.
 */
package com.norvavex.bronline.game.core.viewmodel;

import com.norvavex.bronline.game.ui.catchstreamer.CatchStreamerComposables;

import com.google.gson.Gson;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * id 0 creates a new Gson on each call. Any other id returns Unit.
 */
public final class ViewModelInitializer implements Function0 {
    /**
     * The id is public and final, so the branch an instance takes never changes after
     * construction.
     */
    public final int id;

    public ViewModelInitializer(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return new Gson();
            default: {
                CatchStreamerComposables composables = CatchStreamerComposables.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }
}
