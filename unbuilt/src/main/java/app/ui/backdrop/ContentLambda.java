/*
 * A restart callback that captures the arguments of a CardContainer.drawCardContainer call. When
 * invoked with a Composer, it calls drawCardContainer again with the stored modifier, style and
 * content, constant change flags and the stored default mask.
 */
package app.ui.backdrop;

import androidx.compose.ui.Modifier;

import common.Unit;

import composition.Composer;

import values.DpValues;

import functions.Function2;

import brush.Brush;

public final class ContentLambda implements Function2 {
    public final Function2 $content;
    public final int $$default;
    public final Modifier $modifier;
    public final Brush $style;

    public ContentLambda(Modifier modifier, Brush brush, Function2 content, int changed, int defaultFlags) {
        this.$modifier = modifier;
        this.$style = brush;
        this.$content = content;
        // The default mask is passed through unchanged on every restart, while the changed value
        // is not kept.
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Restarts the composable with fixed change flags.
        int updateChangedFlags = DpValues.updateChangedFlags(385);
        CardContainer.drawCardContainer(this.$modifier, this.$style, this.$content, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
