/*
 * Composable body that draws the check-mark drawable over the full size of its parent. It scales
 * with ContentScale Inside, so the icon can shrink to fit but is never enlarged beyond its own
 * size.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.res.DrawableRes;
import kotlin.jvm.functions.Function2;

public final class CheckIconLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The drawing runs unless the low two changed bits equal 2; in that case the composer
        // skips this group and keeps what it drew before.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The content description is null, so accessibility services treat the image as
            // decorative.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_check_main, composer, 0), null, androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, androidx.compose.ui.layout.ContentScale.Companion.getInside(), 0.0f, null, composer, 25008, 104);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
