/*
 * Redraws the YouTube player GUI as a two-argument composable callback, passing the modifier
 * captured at construction and the composer taken from the first argument.
 */
package com.norvavex.bronline.game.ui.youtubeplayer;

import kotlin.Unit;

import f5.j;

import g1.m_2;

import kotlin.jvm.functions.Function2;

/**
 * Re-invokes YoutubePlayerGui with the stored modifier. The flag word is always j.d(1).
 */
public final class PlayerContent implements Function2 {
    public final androidx.compose.ui.d_2 modifier;

    public PlayerContent(androidx.compose.ui.d_2 modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the composer, or the cast throws; the second argument is
        // never read.
        m_2 $composer = (m_2) obj;
        YoutubePlayerGuiKt.YoutubePlayerGui(this.modifier, $composer, j.d(1));
        return Unit.INSTANCE;
    }
}
