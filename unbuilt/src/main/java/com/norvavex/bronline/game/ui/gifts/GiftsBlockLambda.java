/*
 * Composable lambda with two modes chosen by constructor: the int constructor renders the static
 * gifts content, and the constructor with no arguments draws the VIP frame image. The VIP mode
 * reads the change flags from the second argument and skips its group when the composer reports
 * there is nothing to do.
 */
package com.norvavex.bronline.game.ui.gifts;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.Modifier;
import colors.ColorResources;
import com.norvavex.bronline.game.ui.widget.dialog.DialogComposableCache;
import com.norvavex.bronline.game.ui.widget.utils.VipIconLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.CatchStreamerPlayWithContent;
import recompose.ChangedFlags;
import app.res.ColorRes;
import app.res.DimenIds;
import app.res.DrawableRes;
import resources.DensityResources;
import runtime.Composer;

public final class GiftsBlockLambda implements Function2 {
    // 0 renders the static gifts content, any other value the VIP frame icon
    public final int kind;

    public GiftsBlockLambda() {
        kind = 1;
    }

    public GiftsBlockLambda(int tag) {
        kind = 0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    // This mode ignores the second argument and always passes flags derived from
                    // 1.
                    GiftsStaticContentKt.GiftsStaticContent(composer, ChangedFlags.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    // The second argument must be a boxed Integer. Unboxing throws if it is null
                    // or of another type.
                    int changed = (Integer) p2;
                    DialogComposableCache dialogCache = DialogComposableCache.INSTANCE;
                    // The body runs when shouldExecute accepts the lowest flag bit and the test of
                    // whether the two low bits differ from 2. For example, changed 2 passes 0 and
                    // false, while changed 3 passes 1 and true.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Modifier.Companion and 1.0F go through g_2.e, and that result goes with
                        // the _4wdp dimension through f_2.c to give the modifier used below.
                        Modifier paddedModifier = f_2.c(g_2.e(Modifier.Companion, 1.0F), DensityResources.dimensionResource(composer, DimenIds._4wdp));
                        // The ic_vip_frame image, the white_15 color and the dimension above are
                        // all resolved through the same composer that draws them.
                        CatchStreamerPlayWithContent.draw(VipIconLoader.load(composer, DrawableRes.ic_vip_frame), null, paddedModifier, ColorResources.colorResource(composer, ColorRes.white_15), composer, 48, 0);
                    } else {
                        // Skipping to the group end keeps the composer's position consistent when
                        // the body is not run.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
