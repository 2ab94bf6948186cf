/*
 * A restart callback that stores the arguments of a RoundedBackdrop.drawRoundedBackdrop call:
 * modifier, style, four float arrays, alignment and content. When invoked with a Composer, it
 * calls drawRoundedBackdrop again. The flags are derived from the captured changed value, and the
 * default mask is passed through unchanged.
 */
package app.ui.backdrop;

import androidx.compose.ui.Modifier;

import common.Unit;

import composition.Composer;

import values.DpValues;

import sessionmutex.Alignment;

import functions.Function2;

import brush.Brush;

public final class TransformLambda implements Function2 {
    public final int $$changed;
    public final Function2 $content;
    public final Modifier $modifier;
    public final Brush $style;
    public final float[] $firstValues;
    public final float[] $secondValues;
    public final float[] $thirdValues;
    public final float[] $fourthValues;
    public final Alignment $alignment;
    public final int $$default;

    public TransformLambda(Modifier modifier, Brush brush, float[] firstValues, float[] secondValues, float[] thirdValues, float[] fourthValues, Alignment alignment, Function2 content, int changed, int defaultFlags) {
        this.$modifier = modifier;
        this.$style = brush;
        this.$firstValues = firstValues;
        this.$secondValues = secondValues;
        this.$thirdValues = thirdValues;
        this.$fourthValues = fourthValues;
        this.$alignment = alignment;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Sets bit 0 of the captured flags before updating them. A captured 0 becomes 1, and an
        // odd value such as 3 is unchanged.
        int updateChangedFlags = DpValues.updateChangedFlags(this.$$changed | 1);
        RoundedBackdrop.drawRoundedBackdrop(this.$modifier, this.$style, this.$firstValues, this.$secondValues, this.$thirdValues, this.$fourthValues, this.$alignment, this.$content, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
