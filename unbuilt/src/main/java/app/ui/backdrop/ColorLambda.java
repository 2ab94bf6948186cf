/*
 * A restart callback for a Compose composable. It keeps the arguments of one
 * ShapeBoxLayout.drawShapeBox call and replays them with whatever Composer it is invoked with. The
 * incoming change flags are only cast. The composable then runs again with the captured modifier,
 * shape, four float arrays, painter and content.
 */
package app.ui.backdrop;

import androidx.compose.ui.Modifier;

import common.Unit;

import composition.Composer;

import values.DpValues;

import composable.ComposableLambdaImpl;

import sessionmutex.Painter;

import functions.Function2;

import brush.Brush2;

public final class ColorLambda implements Function2 {
    public final ComposableLambdaImpl $content;
    public final Modifier $modifier;
    public final Brush2 $shape;
    public final float[] $firstValues;
    public final float[] $secondValues;
    public final float[] $thirdValues;
    public final float[] $fourthValues;
    public final Painter $painter;

    /**
     * The changed argument is not stored, because invoke derives its flags from a constant
     * instead.
     */
    public ColorLambda(Modifier modifier, Brush2 brush2, float[] firstValues, float[] secondValues, float[] thirdValues, float[] fourthValues, Painter painter, ComposableLambdaImpl content, int changed) {
        this.$modifier = modifier;
        this.$shape = brush2;
        this.$firstValues = firstValues;
        this.$secondValues = secondValues;
        this.$thirdValues = thirdValues;
        this.$fourthValues = fourthValues;
        this.$painter = painter;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Restarts the composable with fixed change flags.
        int updateChangedFlags = DpValues.updateChangedFlags(14155777);
        ShapeBoxLayout.drawShapeBox(this.$modifier, this.$shape, this.$firstValues, this.$secondValues, this.$thirdValues, this.$fourthValues, this.$painter, this.$content, composer, updateChangedFlags);
        // Unit is returned to satisfy the two-argument function contract.
        return Unit.INSTANCE;
    }
}
