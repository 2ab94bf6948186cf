package com.norvavex.bronline.game.ui.marketplace.uiblock;

import com.norvavex.bronline.game.core.extension.ModifierExtensions;
import kotlin.Unit;
import g1.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A full-size clickable box whose handler is a DismissCallback built from onClick and state.
 */
public final class ClickableBoxLambda implements Function2 {
    public final x1.m_2 $state;
    public final Function0 $onClick;

    /**
     * The callback comes first and the state second, the reverse of the field order.
     */
    public ClickableBoxLambda(Function0 function0, x1.m_2 state) {
        this.$state = state;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.d_2.a_2.a, 1.0f);
            x1.m_2 state = this.$state;
            // The results are combined with | rather than ||, so composer.L always runs on onClick
            // even when state already counts as changed.
            boolean stateChanged = composer.m(state);
            Function0 onClick = this.$onClick;
            boolean z = stateChanged | composer.L(onClick);
            Object objH = composer.h();
            // Reuse the remembered handler unless its inputs changed.
            if (z || objH == Composer.a_2.a) {
                objH = new DismissCallback(onClick, state);
                composer.F(objH);
            }
            g0.i_2.a(ModifierExtensions.clickable(modifier, true, (Function0) objH), composer, 0);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
