/*
 * Draws a single decorated Box for the composer given on each call. The Box's dimensions are read
 * from wdp dimension resources, and its colour is looked up from the colorRes fixed at
 * construction.
 */
package app.compose.screens;

import app.res.DimenIds;
import com.norvavex.bronline.game.core.extension.ModifierExtensions;
import composer.Composer;
import density.DensityResources;
import foundation.BoxLayoutHelper;
import functions.Function2;
import resource.ColorResources;
import runtime.Unit;

public final class BannerComposable implements Function2 {
    public final int colorRes;

    public BannerComposable(int colorRes) {
        this.colorRes = colorRes;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low two bits of the Integer argument drive the skip decision: bit 0 is passed
        // directly, and the second argument is false only when those bits equal 2. For example, 2
        // gives false, while 0, 1 and 3 give true.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            float dimen = DensityResources.dimen(composer, DimenIds._20wdp);
            BoxLayoutHelper.Box(ModifierExtensions.decorate(androidx.compose.foundation.layout.g_2.r(androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.f_2.g(androidx.compose.ui.d_2.a_2.a, dimen, 0.0f, 0.0f, 0.0f, 14), DensityResources.dimen(composer, DimenIds._50wdp)), DensityResources.dimen(composer, DimenIds._50wdp)), ColorResources.color(composer, this.colorRes), 0.0f, DensityResources.dimen(composer, DimenIds._20wdp), DensityResources.dimen(composer, DimenIds._20wdp), 242), composer, 0);
        } else {
            // When skipping, the previously emitted Box stays in place instead of being rebuilt.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
