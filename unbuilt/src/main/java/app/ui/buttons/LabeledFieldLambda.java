/*
 * Stores the nine arguments of TextButton.showTextButton plus two flag words, and on invoke makes
 * that call with the received composer.
 */
package app.ui.buttons;

import androidx.compose.ui.d_2;

import dl.g0_2;

import g1.m_2;

import sl.a_2;

import sl.p_2;

public final class LabeledFieldLambda implements p_2 {
    public final d_2 modifier;
    public final int titleRes;
    public final int subtitleRes;
    public final int iconRes;
    public final String hint;
    public final boolean enabled;
    public final int maxLength;
    public final float alpha;
    public final a_2 onClick;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * titleRes, subtitleRes, iconRes and maxLength are all ints, so a caller that misorders them
     * still compiles; invoke forwards them strictly by position.
     */
    public LabeledFieldLambda(d_2 modifier, int titleRes, int subtitleRes, int iconRes, String hint, boolean enabled, int maxLength, float alpha, a_2 onClick, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.iconRes = iconRes;
        this.hint = hint;
        this.enabled = enabled;
        this.maxLength = maxLength;
        this.alpha = alpha;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored first word gains bit 0 before f5.j.d, so 10 becomes 11; the second word is
        // forwarded unchanged.
        int flags = f5.j.d(this.changedFlags | 1);
        TextButton.showTextButton(this.modifier, this.titleRes, this.subtitleRes, this.iconRes, this.hint, this.enabled, this.maxLength, this.alpha, this.onClick, composer, flags, this.changedFlags2);
        return g0_2.a;
    }
}
