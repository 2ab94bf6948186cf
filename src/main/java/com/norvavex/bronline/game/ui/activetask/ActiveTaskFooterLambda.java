/*
 * Restart lambda for ActiveTaskFooter. It captures the footer's modifier, both texts, the label,
 * both callbacks and the caller's changed flags. On invoke it calls ActiveTaskKt.ActiveTaskFooter
 * again with them and returns Unit.
 */
package com.norvavex.bronline.game.ui.activetask;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActiveTaskFooterLambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final AnnotatedString text;
    public final AnnotatedString subtitle;
    public final String label;
    public final Function0 onClick;
    public final Function0 onCancel;
    /**
     * Changed flags from the original call, kept so that a replay can pass them on.
     */
    public final int changedFlags;

    public ActiveTaskFooterLambda(androidx.compose.ui.Modifier modifier, AnnotatedString text, AnnotatedString subtitle, String label, Function0 onClick, Function0 onCancel, int changedFlags) {
        this.modifier = modifier;
        this.text = text;
        this.subtitle = subtitle;
        this.label = label;
        this.onClick = onClick;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // Sets the lowest bit before passing the flags to updateChangedFlags. For example, a
        // stored value of 4 becomes 5 and a stored 0 becomes 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ActiveTaskKt.ActiveTaskFooter(this.modifier, this.text, this.subtitle, this.label, this.onClick, this.onCancel, composer, flags);
        return Unit.INSTANCE;
    }
}
