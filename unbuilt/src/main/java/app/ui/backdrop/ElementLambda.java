/*
 * A restart callback that captures the arguments of a PathBackdrop.drawBackdrop call. When invoked
 * with a Composer, it calls drawBackdrop again with the stored modifier, style and content,
 * constant change flags and the stored default mask.
 */
package app.ui.backdrop;

import androidx.compose.ui.Modifier;

import common.Unit;

import composition.Composer;

import values.DpValues;

import functions.Function2;

import brush.Brush;

public final class ElementLambda implements Function2 {
    public final Function2 $content;
    public final Modifier $modifier;
    public final Brush $style;
    public final int $$default;

    public ElementLambda(Modifier modifier, Brush brush, Function2 content, int changed, int defaultFlags) {
        this.$modifier = modifier;
        this.$style = brush;
        this.$content = content;
        // The default mask is forwarded as-is on each restart. The changed argument is not stored.
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Restarts the composable with fixed change flags.
        int updateChangedFlags = DpValues.updateChangedFlags(385);
        PathBackdrop.drawBackdrop(this.$modifier, this.$style, this.$content, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
