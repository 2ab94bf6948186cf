/*
 * Composable content that calls the player composable with the modifier, text and three callbacks
 * captured at construction, using the given composer, and repeats that call on each invocation.
 * The stored tag has its low bit forced to 1 and goes through DpValues.updateChangedFlags to
 * become the changed flags; for example, a tag of 6 becomes updateChangedFlags(7).
 */
package com.norvavex.bronline.game.ui.widget;

import androidx.compose.ui.Modifier;

import dl.Unit;

import f5.DpValues;

import g1.Composer;

import sl.Function0;
import sl.Function1;
import sl.Function2;

public final class TextButtonContent implements Function2 {
    public final Modifier $modifier;
    public final String $text;
    public final Function1 $onClick$1;
    public final Function1 $onReady;
    public final Function0 $onClick;
    public final int $tag;

    public TextButtonContent(Modifier modifier, String text, Function1 onClickItem, Function1 onReady, Function0 onClick, int tag) {
        this.$modifier = modifier;
        this.$text = text;
        this.$onClick$1 = onClickItem;
        this.$onReady = onReady;
        this.$onClick = onClick;
        this.$tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) changedFlags).intValue();
        YoutubePlayerKt.YoutubeVideoPlayer(this.$modifier, this.$text, this.$onClick$1, this.$onReady, this.$onClick, composer, DpValues.updateChangedFlags(this.$tag | 1));
        return Unit.a;
    }
}
