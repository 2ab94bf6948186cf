/*
 * Draws a click-animated block: a modifier built from $size and the alignment s1.c_2.a_2.d, the
 * stored action as the click handler and the shared content from TalmeTixAltBlockLambdas. When the
 * composer.D guard is false it calls composer.w() and draws nothing.
 */
package com.norvavex.bronline.game.ui.talmetix.uiblock;

import androidx.compose.ui.d_2;
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlockKt;
import kotlin.Unit;
import g1.m_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Wraps ClickAnimateBlock, with $this_IconButton as the click action and the content from
 * TalmeTixAltBlockLambdas.getBlockContent().
 */
public final class TalmeTixBlockComposable implements Function2 {
    public final float $size;
    public final Function0 $this_IconButton;

    public TalmeTixBlockComposable(float size, Function0 onClick) {
        this.$size = size;
        this.$this_IconButton = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            d_2.a_2 companion = d_2.a_2.a;
            s1.e_2 alignment = s1.c_2.a_2.d;
            // Only the modifier, $this_IconButton and the content are supplied. The eleven
            // arguments between them stay null, false, 0 or 0L, and the trailing ints 0, 3072 and
            // 4094 are fixed.
            ClickAnimateBlockKt.ClickAnimateBlock(androidx.compose.foundation.layout.e_2.d(this.$size, 0.0f, 2, androidx.compose.foundation.layout.c_2.a.a(companion, alignment)), null, false, null, false, false, false, false, null, 0, 0L, null, this.$this_IconButton, TalmeTixAltBlockLambdas.getBlockContent(), composer, 0, 3072, 4094);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
