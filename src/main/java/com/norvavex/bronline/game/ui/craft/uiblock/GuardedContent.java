/*
 * Composable content that draws the craft cancel button wired to onCancel, or skips its group when
 * shouldExecute says the body need not run.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class GuardedContent implements Function2 {
    public final Function0 onCancel;

    public GuardedContent(Function0 onCancel) {
        this.onCancel = onCancel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int intValue = ((Integer) second).intValue();
        // The first argument is true unless the int's low two bits equal 2; the second is the
        // int's lowest bit. When false, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            CraftCancelButtonKt.CraftCancelButton(this.onCancel, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
