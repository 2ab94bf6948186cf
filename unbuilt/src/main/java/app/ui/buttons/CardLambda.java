/*
 * Freezes the twenty-four arguments of one BannerBlock.showBanner call together with four int flag
 * words, and replays them on invoke. The composer arrives as invoke's first argument; the second
 * is only checked to be an Integer. Everything is forwarded by position, so the constructor, the
 * fields and the call must stay aligned.
 */
package app.ui.buttons;

import app.callbacks.e0_2;

import androidx.compose.ui.d_2;

import d3.q1_2;

import dl.g0_2;

import g1.m_2;

import g1.t1_2;

import p3.f_2;

import sl.a_2;

import sl.p_2;

import z1.a0_2;

import z1.e1_2;

public final class CardLambda implements p_2 {
    public final d_2 modifier;
    public final d_2 contentModifier;
    public final String title;
    public final q1_2 textStyle;
    public final float width;
    public final int iconRes;
    /**
     * Boxed, so it may hold null; invoke hands it on without unboxing.
     */
    public final Integer badgeCount;
    public final f_2 badgeStyle;
    public final float padding;
    public final long timeMillis;
    public final float cornerRadius;
    public final a0_2 shape;
    public final e1_2 border;
    public final e0_2 colors;
    public final float paddingStart;
    public final float paddingEnd;
    public final boolean enabled;
    public final boolean selected;
    public final t1_2 interactionState;
    public final boolean checked;
    public final boolean pressed;
    public final boolean visible;
    public final a_2 onClick;
    public final a_2 onLongClick;
    /**
     * The first three flag words pass through f5.j.d before the call; changedFlags4 goes through
     * untouched as the last argument.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    public final int changedFlags4;

    /**
     * Several parameters share a type, such as the floats width, padding and cornerRadius or the
     * two a_2 callbacks. Swapping two of them compiles cleanly but feeds showBanner the wrong
     * values.
     */
    public CardLambda(d_2 modifier, d_2 contentModifier, String title, q1_2 textStyle, float width, int iconRes, Integer badgeCount, f_2 badgeStyle, float padding, long timeMillis, float cornerRadius, a0_2 shape, e1_2 border, e0_2 colors, float paddingStart, float paddingEnd, boolean enabled, boolean selected, t1_2 interactionState, boolean checked, boolean pressed, boolean visible, a_2 onClick, a_2 onLongClick, int changedFlags, int changedFlags2, int changedFlags3, int changedFlags4) {
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.title = title;
        this.textStyle = textStyle;
        this.width = width;
        this.iconRes = iconRes;
        this.badgeCount = badgeCount;
        this.badgeStyle = badgeStyle;
        this.padding = padding;
        this.timeMillis = timeMillis;
        this.cornerRadius = cornerRadius;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.enabled = enabled;
        this.selected = selected;
        this.interactionState = interactionState;
        this.checked = checked;
        this.pressed = pressed;
        this.visible = visible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.changedFlags4 = changedFlags4;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first word gets bit 0 set: a stored 6 turns into 7 and 0 into 1. The second and
        // third words are passed to f5.j.d as they are.
        int flags = f5.j.d(this.changedFlags | 1);
        int flags2 = f5.j.d(this.changedFlags2);
        int flags3 = f5.j.d(this.changedFlags3);
        // The composer sits between onLongClick and the derived flags, matching showBanner's
        // parameter order.
        BannerBlock.showBanner(this.modifier, this.contentModifier, this.title, this.textStyle, this.width, this.iconRes, this.badgeCount, this.badgeStyle, this.padding, this.timeMillis, this.cornerRadius, this.shape, this.border, this.colors, this.paddingStart, this.paddingEnd, this.enabled, this.selected, this.interactionState, this.checked, this.pressed, this.visible, this.onClick, this.onLongClick, composer, flags, flags2, flags3, this.changedFlags4);
        return g0_2.a;
    }
}
