/*
 * Defers a call to ConfirmDialogKt.TwoButtonDialog, capturing twenty dialog inputs at
 * construction. These include title and message text, styles, three long color values, spacing,
 * corner and border floats, three brushes, two click callbacks and a nested content block. invoke
 * casts its first argument to m_2, ignores the second, and forwards the values in constructor
 * order plus three flag words.
 */
package com.norvavex.bronline.game.ui.widget.dialog;

import d3.q1_2;

import g1.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z1.a0_2;

public final class DialogFrameLambda implements Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final int titleRes;
    public final String title;
    public final q1_2 titleStyle;
    /**
     * titleColor, messageColor and buttonColor are kept as primitive longs and forwarded
     * unchanged, alongside the titleSpacing, cornerRadius and borderWidth floats.
     */
    public final long titleColor;
    public final float titleSpacing;
    public final a0_2 titleBrush;
    public final boolean dismissable;
    public final String message;
    public final String buttonLabel;
    public final q1_2 messageStyle;
    public final long messageColor;
    public final long buttonColor;
    public final float cornerRadius;
    public final float borderWidth;
    public final a0_2 primaryBrush;
    public final a0_2 secondaryBrush;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    /**
     * The nested content block and both click callbacks are only forwarded; nothing in this class
     * invokes them.
     */
    public final Function2 content;
    public final int changedBits;
    public final int defaultBits;

    public DialogFrameLambda(androidx.compose.ui.d_2 modifier, int titleRes, String title, q1_2 titleStyle, long titleColor, float titleSpacing, a0_2 titleBrush, boolean dismissable, String message, String buttonLabel, q1_2 messageStyle, long messageColor, long buttonColor, float cornerRadius, float borderWidth, a0_2 primaryBrush, a0_2 secondaryBrush, Function0 onPrimaryClick, Function0 onSecondaryClick, Function2 content, int changed, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.titleRes = titleRes;
        this.title = title;
        this.titleStyle = titleStyle;
        this.titleColor = titleColor;
        this.titleSpacing = titleSpacing;
        this.titleBrush = titleBrush;
        this.dismissable = dismissable;
        this.message = message;
        this.buttonLabel = buttonLabel;
        this.messageStyle = messageStyle;
        this.messageColor = messageColor;
        this.buttonColor = buttonColor;
        this.cornerRadius = cornerRadius;
        this.borderWidth = borderWidth;
        this.primaryBrush = primaryBrush;
        this.secondaryBrush = secondaryBrush;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        m_2 composer = (m_2) p1;
        // The flag words are arranged differently from the sibling wrappers. The first slot always
        // receives f5.j.d(1), changedBits goes through f5.j.d with no bit forced on, and
        // defaultBits is passed raw in the last slot.
        ConfirmDialogKt.TwoButtonDialog(this.modifier, this.titleRes, this.title, this.titleStyle, this.titleColor, this.titleSpacing, this.titleBrush, this.dismissable, this.message, this.buttonLabel, this.messageStyle, this.messageColor, this.buttonColor, this.cornerRadius, this.borderWidth, this.primaryBrush, this.secondaryBrush, this.onPrimaryClick, this.onSecondaryClick, this.content, composer, f5.j.d(1), f5.j.d(this.changedBits), this.defaultBits);
        return Unit.INSTANCE;
    }
}
