/*
 * Holds the seventeen arguments of ScaffoldBlock.ScaffoldBlock and three flag words, and replays
 * them in the same order on invoke, with the composer taken from the first argument. The content
 * field has the p_2 type this class implements, so these objects can be nested as content. The
 * return value is always g0_2.a.
 */
package app.ui.buttons;

import app.callbacks.e0_2;

import androidx.compose.ui.d_2;

import dl.g0_2;

import g1.m_2;

import g1.t1_2;

import sessionmutex.c_2;

import sl.a_2;

import sl.p_2;

import z1.a0_2;

import z1.e1_2;

public final class ScrollableContentLambda implements p_2 {
    public final d_2 modifier;
    public final d_2 contentModifier;
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    public final a0_2 textStyle;
    public final e1_2 keyboardOptions;
    public final e0_2 fieldColors;
    public final c_2 visualTransformation;
    public final boolean enabled;
    public final boolean readOnly;
    public final t1_2 focusState;
    public final boolean singleLine;
    public final boolean active;
    public final int maxLines;
    public final a_2 onClick;
    public final p_2 content;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * Two longs, five booleans and two d_2 values sit among the parameters. Because invoke
     * forwards purely by position, swapping same-typed ones still compiles but changes what
     * ScaffoldBlock gets.
     */
    public ScrollableContentLambda(d_2 modifier, d_2 contentModifier, long backgroundColor, long contentColor, float elevation, a0_2 textStyle, e1_2 keyboardOptions, e0_2 fieldColors, c_2 visualTransformation, boolean enabled, boolean readOnly, t1_2 focusState, boolean singleLine, boolean active, int maxLines, a_2 onClick, p_2 content, int changedFlags, int changedFlags2, int changedFlags3) {
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.fieldColors = fieldColors;
        this.visualTransformation = visualTransformation;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.focusState = focusState;
        this.singleLine = singleLine;
        this.active = active;
        this.maxLines = maxLines;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not an m_2 fails this cast with ClassCastException before
        // anything is forwarded.
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the first word only, so a stored 12 becomes 13 before f5.j.d.
        int flags = f5.j.d(this.changedFlags | 1);
        // The second word passes through f5.j.d unmodified, and the third reaches ScaffoldBlock
        // raw, after the other flags.
        int flags2 = f5.j.d(this.changedFlags2);
        ScaffoldBlock.ScaffoldBlock(this.modifier, this.contentModifier, this.backgroundColor, this.contentColor, this.elevation, this.textStyle, this.keyboardOptions, this.fieldColors, this.visualTransformation, this.enabled, this.readOnly, this.focusState, this.singleLine, this.active, this.maxLines, this.onClick, this.content, composer, flags, flags2, this.changedFlags3);
        return g0_2.a;
    }
}
