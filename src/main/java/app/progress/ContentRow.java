/*
 * Holds every argument of a ProgressBarKt.ProgressBar call and, when invoked with a Composer,
 * calls ProgressBar again with those 16 stored values. The constructor copies its arguments into
 * final fields, and invoke reads them back in the same positional order. A new parameter therefore
 * has to be added at the same place in the fields, the constructor and the call. The changedFlags
 * constructor argument is not stored, and the change mask sent on is built from a constant rather
 * than from the invoke argument.
 */
package app.progress;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Brush;

public final class ContentRow implements Function2 {
    public final Modifier modifier;
    public final float progress;
    public final float maxProgress;
    public final int iconRes;
    public final String text;
    public final float height;
    public final float cornerRadius;
    public final float padding;
    public final long backgroundColor;
    public final long progressColor;
    public final long textColor;
    public final Bitmap icon;
    public final Brush progressBrush;
    public final Brush backgroundBrush;
    public final int textSizeRes;
    public final boolean reverse;
    /**
     * Passed unchanged as the last ProgressBar argument; unlike the change mask, it is not
     * recomputed on each invoke.
     */
    public final int defaultFlags;

    public ContentRow(Modifier modifier, float progress, float maxProgress, int iconRes, String text, float height, float cornerRadius, float padding, long backgroundColor, long progressColor, long textColor, Bitmap icon, Brush progressBrush, Brush backgroundBrush, int textSizeRes, boolean reverse, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.progress = progress;
        this.maxProgress = maxProgress;
        this.iconRes = iconRes;
        this.text = text;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.padding = padding;
        this.backgroundColor = backgroundColor;
        this.progressColor = progressColor;
        this.textColor = textColor;
        this.icon = icon;
        this.progressBrush = progressBrush;
        this.backgroundBrush = backgroundBrush;
        this.textSizeRes = textSizeRes;
        this.reverse = reverse;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // updateChangedFlags(1) depends only on the constant 1, so every invoke sends the same
        // first mask; the second mask argument is fixed at 0.
        int changedValue = RecomposeScopeImplKt.updateChangedFlags(1);
        int defaults = this.defaultFlags;
        ProgressBarKt.ProgressBar(this.modifier, this.progress, this.maxProgress, this.iconRes, this.text, this.height, this.cornerRadius, this.padding, this.backgroundColor, this.progressColor, this.textColor, this.icon, this.progressBrush, this.backgroundBrush, this.textSizeRes, this.reverse, composer, changedValue, 0, defaults);
        // Returns Unit.INSTANCE, the value a Kotlin function type returning Unit expects.
        return Unit.INSTANCE;
    }
}
