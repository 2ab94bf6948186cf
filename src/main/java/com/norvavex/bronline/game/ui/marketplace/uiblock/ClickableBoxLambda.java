/*
 * Composable body that lays an empty, full-size Box over its parent and makes it clickable. A tap
 * runs a DismissCallback built from the stored click callback and FocusManager. That handler lives
 * in the composition's remembered slot, so recompositions reuse the same instance until either
 * captured value changes.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import com.norvavex.bronline.game.core.extension.ClickableExtensionKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableBoxLambda implements Function2 {
    public final androidx.compose.ui.focus.FocusManager $state;
    public final Function0 $onClick;

    public ClickableBoxLambda(Function0 function0, androidx.compose.ui.focus.FocusManager state) {
        this.$state = state;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            androidx.compose.ui.focus.FocusManager state = this.$state;
            boolean stateChanged = composer.changed(state);
            Function0 onClick = this.$onClick;
            // The non-short-circuit | makes changedInstance run even when changed is already true.
            // Each check reads and writes its own slot, so skipping one would shift the slots that
            // later calls read.
            boolean z = stateChanged | composer.changedInstance(onClick);
            Object objH = composer.rememberedValue();
            // Reuse the remembered handler unless its inputs changed.
            if (z || objH == Composer.Companion.getEmpty()) {
                objH = new DismissCallback(onClick, state);
                composer.updateRememberedValue(objH);
            }
            // The Box has no children, so its only role is to supply the full-size clickable area.
            androidx.compose.foundation.layout.BoxKt.Box(ClickableExtensionKt.clickable(modifier, true, (Function0) objH), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
