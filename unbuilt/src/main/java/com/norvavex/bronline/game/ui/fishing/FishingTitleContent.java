/*
 * Repeats a FishingButtonWithDescriptionUiKt.titleWithDescription call with the stored modifier,
 * title, description and start and end q1_2 values each time it is invoked with a composer.
 */
package com.norvavex.bronline.game.ui.fishing;

import d3.q1_2;

public final class FishingTitleContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final String title;
    public final String description;
    public final q1_2 startIcon;
    public final q1_2 endIcon;

    public FishingTitleContent(androidx.compose.ui.d_2 modifier, String title, String description, q1_2 startIcon, q1_2 endIcon, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.description = description;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g1.m_2 composer = (g1.m_2) composerArg;
        // changedArg is not read; every invocation passes f5.j.d(1) as its flags, whatever mask
        // the caller gives.
        int flags = f5.j.d(1);
        FishingButtonWithDescriptionUiKt.titleWithDescription(modifier, title, description, startIcon, endIcon, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
