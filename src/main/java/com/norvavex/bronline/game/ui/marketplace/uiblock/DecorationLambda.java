/*
 * Holds two composable bodies, chosen by variant. Variant 0 draws the shining drawable across the
 * parent with Inside scaling. Any other value draws an empty Box that fills the full width and 90%
 * of the height. Both bodies skip their work when the low two changed bits equal 2.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.res.DrawableRes;
import kotlin.jvm.functions.Function2;

public final class DecorationLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public DecorationLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        // Only 0 is matched explicitly, so 1, -1 or any other value runs the empty Box body.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // No content description is given, so accessibility services treat the image
                    // as decorative.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_shining, composer, 0), null,
                            androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion, 1.0f), null, androidx.compose.ui.layout.ContentScale.Companion.getInside(), 0.0f, null, composer,
                            25008, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // fillMaxWidth(1.0f) is applied first and fillMaxHeight(0.9f) wraps it; inside
                    // a 500px-tall parent the box is 450px tall.
                    androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                            1.0f), 0.9f), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
