/*
 * Variant 0 draws the ic_rewards image, with both size arguments taken from the 17wdp dimension
 * resource. Any other variant acts as a save function that turns an AnnotatedValue into a
 * two-element list.
 */
package com.norvavex.bronline.game.ui.cases.ui;

public final class RewardIconContent implements kotlin.jvm.functions.Function2 {
    public final int variant;

    public RewardIconContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                runtime.Composer composer = (runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposableSingletons_MainScreenKt singletons = ComposableSingletons_MainScreenKt.INSTANCE;
                // If shouldExecute rejects the flags, skipToGroupEnd keeps the earlier image and
                // neither the painter nor the dimensions are resolved.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    painting.Painter painter = resources.ImageResource.painterResource(app.res.DrawableRes.ic_rewards, composer, 0);
                    float width = units.DensityResources.dimensionResource(composer, app.res.DimenIds._17wdp);
                    float height = units.DensityResources.dimensionResource(composer, app.res.DimenIds._17wdp);
                    app.callbacks.ImageBoxKt.imageBox(painter, androidx.compose.foundation.layout.g_2.p(androidx.compose.ui.d_2.a_2.a, width, height), null, null, 0.0F, null, composer, 48, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                saveable.SaverScope saverScope = (saveable.SaverScope) obj;
                // The first slot holds the value's value field. The second is always a new
                // ValueMarker(0), whatever obj2 holds, so only the first slot carries data from
                // the saved value.
                Object[] values = new Object[2];
                values[0] = ((textstyle.AnnotatedValue) obj2).value;
                saveable.Saver valueSaver = textstyle.Savers.valueSaver;
                values[1] = new textstyle.ValueMarker(0);
                return collections.ArrayUtil.asList(values);
            }
        }
    }
}
