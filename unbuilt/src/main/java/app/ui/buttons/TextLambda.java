/*
 * Stores a modifier, a text and three ints plus a flag word for SolidButton.showSolidButton, and
 * makes that call with the composer when invoked.
 */
package app.ui.buttons;

import androidx.compose.ui.d_2;

import dl.g0_2;

import g1.m_2;

import sl.p_2;

public final class TextLambda implements p_2 {
    public final d_2 modifier;
    public final String text;
    public final int color;
    public final int fontSize;
    public final int fontWeight;
    public final int changedFlags;

    /**
     * color, fontSize and fontWeight are all ints, so swapping them compiles; invoke forwards them
     * by position.
     */
    public TextLambda(d_2 modifier, String text, int color, int fontSize, int fontWeight, int ignoredFlags, int changedFlags) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).getClass();
        // f5.j.d gets the constant 1 here; the stored changedFlags follows unchanged as the final
        // argument.
        int flags = f5.j.d(1);
        SolidButton.showSolidButton(this.modifier, this.text, this.color, this.fontSize, this.fontWeight, composer, flags, this.changedFlags);
        return g0_2.a;
    }
}
