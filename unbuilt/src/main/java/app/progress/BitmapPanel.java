/*
 * Passes the stored bitmap to BitmapWidget.showBitmap with a modifier built by paddedBackground
 * from seed and two dimension lookups, followed by a g_2.c call with 1.0F. When composer.D returns
 * false, the else branch calls composer.w instead, and both paths return g0_2.a.
 */
package app.progress;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import com.norvavex.bronline.game.core.extension.ModifierExtensions;
import com.norvavex.bronline.game.ui.widget.utils.BitmapWidget;

import dl.g0_2;

import g1.m_2;

import p3.q_2;

import sl.p_2;

import app.res.DimenIds;

public final class BitmapPanel implements p_2 {
    public final long seed;
    public final Bitmap bitmap;

    public BitmapPanel(long seed, Bitmap bitmap) {
        this.seed = seed;
        this.bitmap = bitmap;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The first argument is bit 0 of the mask. The second is false only when the low two bits
        // read binary 10: mask 2 gives false, while 0, 1 and 3 give true.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            float horizontalPadding = q_2.c(composer, DimenIds._12wdp);
            float verticalPadding = q_2.c(composer, DimenIds._20wdp);
            // seed is the second argument, _20wdp fills the fourth slot and _12wdp the fifth,
            // matching the local names; 242 is passed as is.
            Modifier paddedModifier = ModifierExtensions.paddedBackground(Modifier.Companion, seed, 0.0F, verticalPadding, horizontalPadding, 242);
            Modifier modifier = androidx.compose.foundation.layout.g_2.c(paddedModifier, 1.0F);
            BitmapWidget.showBitmap(bitmap, modifier, null, null, composer, 0, 124);
        } else {
            composer.w();
        }
        return g0_2.a;
    }
}
