/*
 * Compose content lambda that draws the current TalmeTix bitmap for a GUIDonate fragment. It
 * collects the TalmeTix view model's UI state flow as lifecycle-aware state, takes the bitmap from
 * the resulting TalmeTixState and shows it filling the available size with crop scaling. When
 * shouldExecute returns false, the group is skipped.
 */
package com.norvavex.bronline.game.gui.donate;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.norvavex.bronline.game.gui.talmetix.TalmeTixState;
import com.norvavex.bronline.game.ui.widget.utils.BitmapWidget;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DonateTalmeTixLambda implements Function2 {
    public final GUIDonate fragment;

    public DonateTalmeTixLambda(GUIDonate fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int changed = (Integer) o2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // getValue reads the latest emitted TalmeTixState, so the bitmap shown follows each
            // new state the flow emits.
            BitmapWidget.showBitmap(((TalmeTixState) FlowExtKt.collectAsStateWithLifecycle(fragment.getTalmeTixViewModel()
                    .getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue()).getBitmap(),
                    androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), androidx.compose.ui.layout.ContentScale.Companion.getCrop(), null,
                    composer, 3120, 116);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
