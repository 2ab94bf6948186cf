/*
 * Bundles four unrelated lambda bodies behind one Function2, selected by the kind fixed at
 * construction. Kind 0 and the default branch are composable content that use the Composer and the
 * changed-flags Integer. Kinds 1 and 2 ignore the first argument, treat the second as data and
 * return a list of its fields. Any kind other than 0, 1 or 2 falls through to the text branch.
 */
package app.compose.screens;

import app.res.DimenIds;
import app.res.DrawableRes;
import app.res.StringRes;
import app.ui.theme.MontserratTextStyles;
import collections.ArrayUtil;
import composer.Composer;
import density.DensityResources;
import foundation.IntrinsicSize;
import functions.Function2;
import graphics.Color2;
import lists.ButtonColors;
import material.CatchStreamerPlayWithContent;
import material.TextComposable;
import math.MathUtils;
import resource.ImageResource;
import runtime.Unit;
import stats.StatsEntry;
import tasks.ComposeTaskKt;

public final class MultiLambdaComposable implements Function2 {
    public final int kind;

    public MultiLambdaComposable(int kind) {
        this.kind = kind;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs or is skipped according to shouldExecute, which receives bit 0 and
                // whether the low two bits differ from 2.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    CatchStreamerPlayWithContent.Icon(ImageResource.painterResource(DrawableRes.ic_close_rounded, composer, 0), null, null, Color2.ICON_TINT, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Returns the primary and secondary colours as a two-element list; obj is not
                // read.
                return ArrayUtil.asList(((ButtonColors) obj2).primary(), ((ButtonColors) obj2).secondary());
            case 2:
                StatsEntry statsEntry = (StatsEntry) obj2;
                // The value is clamped to [-0.5, 0.5] before it is listed, so 0.8 becomes 0.5,
                // -1.2 becomes -0.5 and 0.3 stays 0.3.
                return ArrayUtil.asList(statsEntry.name(), MathUtils.clamp(statsEntry.value(), -0.5f, 0.5f), statsEntry.label());
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String text = ComposeTaskKt.getStringResource(composer, StringRes.common_without_bp);
                    IntrinsicSize intrinsicSize = IntrinsicSize.Min;
                    TextComposable.Text(text, androidx.compose.foundation.layout.f_2.c(androidx.compose.foundation.layout.d_2.b(androidx.compose.ui.d_2.a_2.a), DensityResources.dimen(composer, DimenIds._4sdp)), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, MontserratTextStyles.bold11Heavy(composer), composer, 0, 0, 65532);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
