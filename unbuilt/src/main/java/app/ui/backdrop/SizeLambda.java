/*
 * A restart callback that stores all arguments of a
 * CardContainerWithParams.drawCardContainerWithParams call, including the fixed and maximum width
 * and height. It re-runs that call with the Composer it is invoked with. Unlike the constant-flag
 * callbacks, it derives its flags from the captured changed value.
 */
package app.ui.backdrop;

import androidx.compose.ui.Modifier;

import common.Unit;

import composition.Composer;

import values.DpValues;

import functions.Function2;

import brush.Brush;

public final class SizeLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Function2 $content;
    public final float $fixedHeight;
    public final float $fixedWidth;
    public final float $maxHeight;
    public final float $maxWidth;
    public final Modifier $modifier;
    public final Brush $style;

    public SizeLambda(Modifier modifier, Brush brush, float fixedWidth, float fixedHeight, float maxWidth, float maxHeight, Function2 content, int changed, int defaultFlags) {
        this.$modifier = modifier;
        this.$style = brush;
        this.$fixedWidth = fixedWidth;
        this.$fixedHeight = fixedHeight;
        this.$maxWidth = maxWidth;
        this.$maxHeight = maxHeight;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // ORing in 1 sets the lowest bit of the captured flags before updateChangedFlags. For
        // example, a captured 6 becomes 7, while an odd value such as 5 stays 5.
        int updateChangedFlags = DpValues.updateChangedFlags(this.$$changed | 1);
        CardContainerWithParams.drawCardContainerWithParams(this.$modifier, this.$style, this.$fixedWidth, this.$fixedHeight, this.$maxWidth, this.$maxHeight, this.$content, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
