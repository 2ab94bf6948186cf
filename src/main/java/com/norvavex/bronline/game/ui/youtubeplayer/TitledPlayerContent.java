/*
 * Holds the arguments of one YoutubePlayerGuiKt.TitleBar call so the call can be replayed;
 * invoking it with a Composer passes on the stored modifier, title, callback and both masks, then
 * returns Unit.
 */
package com.norvavex.bronline.game.ui.youtubeplayer;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TitledPlayerContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final kotlin.jvm.functions.Function0 onBack;
    public final int flags;
    public final int changedFlags;

    public TitledPlayerContent(androidx.compose.ui.Modifier modifier, String title, kotlin.jvm.functions.Function0 onChangeSkin, int flags, int onEditProfile) {
        this.modifier = modifier;
        this.title = title;
        this.onBack = onChangeSkin;
        this.flags = flags;
        this.changedFlags = onEditProfile;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored, and the masks captured at construction are used instead.
        Composer $composer = (Composer) obj;
        // Bit 0 is forced on first, so flags 4 becomes 5; changedFlags is passed unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        YoutubePlayerGuiKt.TitleBar(this.modifier, this.title, this.onBack, $composer, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
