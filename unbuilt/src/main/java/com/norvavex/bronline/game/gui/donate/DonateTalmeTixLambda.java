package com.norvavex.bronline.game.gui.donate;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.norvavex.bronline.game.gui.talmetix.TalmeTixUiState;
import com.norvavex.bronline.game.ui.widget.utils.BitmapWidgetKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Draws the current Black Pass bitmap from the fragment's view model.
 */
public final class DonateTalmeTixLambda implements Function2 {
    public final GUIDonate fragment;

    public DonateTalmeTixLambda(GUIDonate fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int changed = (Integer) o2;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            // The UI state is collected with the lifecycle, so each new state value redraws with
            // its bitmap. A null bitmap is passed straight to BitmapWidget.
            BitmapWidgetKt.BitmapWidget(((TalmeTixUiState) FlowExtKt.collectAsStateWithLifecycle(fragment.getTalmeTixViewModel()
                    .getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue()).getBitmap(),
                    androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.d_2.a_2.a, 1.0F), q2.g_2.a_2.a, null,
                    composer, 3120, 116);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
