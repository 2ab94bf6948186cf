package com.norvavex.bronline.game.ui.talmetix;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

/**
 * Calls TalmeTixHeaderComposable.TalmeTixHeader again with all fourteen captured arguments in
 * field order. The flags passed on always come from f5.j.d(7).
 */
public final class TalmeTixHeaderLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final Bitmap logo;
    public final Bitmap background;
    public final d3.b_2 titleStyle;
    public final d3.b_2 subtitleStyle;
    public final String title;
    public final Bitmap icon;
    public final String subtitle;
    public final String buttonText;
    public final boolean enabled;
    public final d3.b_2 buttonStyle;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function0 onButton;

    public TalmeTixHeaderLambda(Modifier modifier, Bitmap logo, Bitmap background, d3.b_2 titleStyle, d3.b_2 subtitleStyle, String title, Bitmap icon, String subtitle, String buttonText, boolean enabled, d3.b_2 buttonStyle, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onButton, int changed) {
        this.modifier = modifier;
        this.logo = logo;
        this.background = background;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.enabled = enabled;
        this.buttonStyle = buttonStyle;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onButton = onButton;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        g1.m_2 composer = (g1.m_2) p0;
        ((Number) p1).intValue();
        int updateChangedFlags = f5.j.d(7);
        // The composer and flags go after onButton. Keep the order exact: neighbouring parameters
        // share the types Bitmap, d3.b_2, String and kotlin.jvm.functions.Function0, so a swap would still compile.
        TalmeTixHeaderComposable.TalmeTixHeader(modifier, logo, background, titleStyle, subtitleStyle, title, icon, subtitle, buttonText, enabled, buttonStyle, onBack, onClose, onButton, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
