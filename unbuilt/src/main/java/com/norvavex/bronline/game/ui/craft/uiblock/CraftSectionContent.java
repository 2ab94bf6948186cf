/*
 * Captures the arguments of one CraftButtonsBlock.drawCraftButtons call so Compose can draw the
 * button block again by invoking this object with a Composer and an int. Only the eleven values
 * shown are stored; they never change after construction.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.model.WorkMode;
import recompose.RecomposeScopeImplKt;
import runtime.Composer;

public final class CraftSectionContent implements Function2 {

    public final Modifier modifier;
    public final WorkMode title;
    public final String subtitle;
    public final String unit;
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onDismiss;

    public CraftSectionContent(
        Modifier modifier, WorkMode title, String subtitle,
        String unit, String label, boolean enabled, boolean selected,
        boolean visible, Function0 onPrimary, Function0 onSecondary,
        Function0 onDismiss, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.unit = unit;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer c = (Composer) first;
        ((Integer) second).intValue();
        // Three callbacks sit side by side (onPrimary, onSecondary, onDismiss), so their order
        // must match drawCraftButtons' parameters. The flag word passed on is
        // updateChangedFlags(1) on every call, whatever int Compose supplies.
        CraftButtonsBlock.drawCraftButtons(
                this.modifier, this.title, this.subtitle, this.unit, this.label,
                this.enabled, this.selected, this.visible, this.onPrimary,
                this.onSecondary, this.onDismiss, c,
                RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
