/*
 * Holds the full argument list of one CraftBlockButton call, so Compose can draw the button again
 * by invoking this object with a Composer and an int. invoke replays the fields in constructor
 * order. It passes two flag words through updateChangedFlags, forcing on the lowest bit of the
 * first one.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import foundation.CardStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.CardBrush;
import kotlin.Unit;
import app.model.WorkMode;
import painter.Painter;
import recompose.RecomposeScopeImplKt;
import runtime.Composer;
import shape.ShapeValue;

public final class CraftCardHostContent implements Function2 {

    public final WorkMode primaryText;
    public final WorkMode secondaryText;
    public final boolean enabled;
    public final boolean checked;
    public final float width;
    public final float height;
    public final CardBrush textStyle;
    public final ShapeValue shape;
    public final CardStyle colors;
    public final Painter icon;
    public final long background;
    public final String label;
    public final Function0 onClick;
    /**
     * Both flag words are recorded once from the original call and never updated, so every replay
     * starts from the same flag values.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public CraftCardHostContent(
        WorkMode primaryText, WorkMode secondaryText, boolean enabled, boolean checked,
        float width, float height, CardBrush textStyle, ShapeValue shape,
        CardStyle colors, Painter icon, long background, String label,
        Function0 onClick, int changedFlags, int defaultFlags) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.enabled = enabled;
        this.checked = checked;
        this.width = width;
        this.height = height;
        this.textStyle = textStyle;
        this.shape = shape;
        this.colors = colors;
        this.icon = icon;
        this.background = background;
        this.label = label;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer c = (Composer) first;
        ((Integer) second).intValue();
        // width and height are both floats, and enabled and checked are both booleans. Keeping
        // this order in step with CraftBlockButton's parameters is the only thing that prevents
        // silently swapped values.
        CraftBlockButtonKt.CraftBlockButton(
                this.primaryText, this.secondaryText, this.enabled, this.checked,
                this.width, this.height, this.textStyle, this.shape, this.colors,
                this.icon, this.background, this.label, this.onClick, c, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
