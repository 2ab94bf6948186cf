/*
 * Captures the ten arguments of GradientPanel.showPanel and two flag words, then on invoke calls
 * showPanel with the composer and returns g0_2.a. The content field is itself a p_2, the same
 * two-argument function type this class implements, so one such object can be passed as another's
 * content.
 */
package app.ui.buttons;

import app.callbacks.e0_2;

import androidx.compose.ui.d_2;

import dl.g0_2;

import g1.m_2;

import g1.t1_2;

import o0.e_2;

import sl.a_2;

import sl.p_2;

import z1.a0_2;

public final class InputFieldLambda implements p_2 {
    public final d_2 modifier;
    public final e_2 interactionSource;
    public final a0_2 textStyle;
    public final e0_2 fieldColors;
    public final boolean enabled;
    public final t1_2 focusState;
    public final boolean singleLine;
    public final boolean active;
    public final a_2 onClick;
    public final p_2 content;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Invoke replays the parameters in this order, and the three booleans enabled, singleLine and
     * active can be transposed without a compile error.
     */
    public InputFieldLambda(d_2 modifier, e_2 interactionSource, a0_2 textStyle, e0_2 fieldColors, boolean enabled, t1_2 focusState, boolean singleLine, boolean active, a_2 onClick, p_2 content, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.textStyle = textStyle;
        this.fieldColors = fieldColors;
        this.enabled = enabled;
        this.focusState = focusState;
        this.singleLine = singleLine;
        this.active = active;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the first word only, so a stored 8 yields 9 before f5.j.d; changedFlags2
        // reaches showPanel raw.
        int flags = f5.j.d(this.changedFlags | 1);
        GradientPanel.showPanel(this.modifier, this.interactionSource, this.textStyle, this.fieldColors, this.enabled, this.focusState, this.singleLine, this.active, this.onClick, this.content, composer, flags, this.changedFlags2);
        return g0_2.a;
    }
}
