/*
 * Defers a call to TwoButtonDialogKt.TwoButtonDialog, capturing every dialog input at
 * construction. These are a modifier, title text and style, a brush, a dismissable flag, message
 * and button strings, several resource ids, three callbacks and a nested content block. invoke
 * casts its first argument to m_2 and forwards all of them along with three flag words.
 */
package com.norvavex.bronline.game.ui.widget.dialog;

import d3.q1_2;

import g1.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z1.a0_2;

public final class DialogButtonLambda implements Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final int titleRes;
    public final String title;
    public final q1_2 titleStyle;
    public final a0_2 brush;
    public final boolean dismissable;
    public final String message;
    public final String buttonLabel;
    public final int messageRes;
    public final int buttonRes;
    public final int buttonColorRes;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onDismiss;
    /**
     * The nested content block takes the same two arguments as this class's invoke, an m_2 and an
     * Integer. It is only passed on here and never called.
     */
    public final Function2 content;
    public final int changedBits;
    public final int defaultBits;
    public final int extraBits;

    public DialogButtonLambda(androidx.compose.ui.d_2 modifier, int titleRes, String title, q1_2 titleStyle, a0_2 brush, boolean dismissable, String message, String buttonLabel, int messageRes, int buttonRes, int buttonColorRes, Function0<Unit> onPrimaryClick, Function0<Unit> onSecondaryClick, Function0<Unit> onDismiss, Function2<? super m_2, ? super Integer, Unit> content, int changedBits, int defaultBits, int extraBits) {
        this.modifier = modifier;
        this.titleRes = titleRes;
        this.title = title;
        this.titleStyle = titleStyle;
        this.brush = brush;
        this.dismissable = dismissable;
        this.message = message;
        this.buttonLabel = buttonLabel;
        this.messageRes = messageRes;
        this.buttonRes = buttonRes;
        this.buttonColorRes = buttonColorRes;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.extraBits = extraBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        m_2 composer = (m_2) p1;
        // None of the three callbacks runs here; they are only forwarded. changedBits is sent with
        // its lowest bit set (8 becomes 9), defaultBits goes through f5.j.d unchanged, and
        // extraBits is passed raw.
        TwoButtonDialogKt.TwoButtonDialog(this.modifier, this.titleRes, this.title, this.titleStyle, this.brush, this.dismissable, this.message, this.buttonLabel, this.messageRes, this.buttonRes, this.buttonColorRes, this.onPrimaryClick, this.onSecondaryClick, this.onDismiss, this.content, composer, f5.j.d(this.changedBits | 1), f5.j.d(this.defaultBits), this.extraBits);
        return Unit.INSTANCE;
    }
}
