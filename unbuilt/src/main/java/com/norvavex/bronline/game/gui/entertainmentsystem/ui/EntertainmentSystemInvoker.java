/*
 * Kotlin two-argument function with two roles chosen by constructor: it either renders an
 * EntertainmentSystemFragment from a UiState and an Integer, or draws the craft cancel button
 * inside a Composer.
 */
package com.norvavex.bronline.game.gui.entertainmentsystem.ui;

import androidx.compose.runtime.Composer;
import com.norvavex.bronline.game.ui.craft.uiblock.CraftCancelButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import state.UiState;

public final class EntertainmentSystemInvoker implements Function2 {
    // 0 renders the fragment, 1 draws the craft cancel button
    public final int kind;
    public final Object target;

    /**
     * The int argument is not stored, and this constructor always sets kind to 1.
     */
    public EntertainmentSystemInvoker(int i, Function0 onCancelClick) {
        this.kind = 1;
        this.target = onCancelClick;
    }

    public EntertainmentSystemInvoker(EntertainmentSystemFragment entertainmentSystemFragment) {
        this.kind = 0;
        this.target = entertainmentSystemFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UiState p0 = (UiState) obj;
                Integer p1 = (Integer) obj2;
                return EntertainmentSystemFragment.Render((EntertainmentSystemFragment) this.target, p0, p1);
            default:
                Function0<Unit> onCancelClick = (Function0) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored cancel callback and the composer go to CraftCancelButton, and the
                // branch then returns Unit instead of a render result.
                CraftCancelButtonKt.CraftCancelButton(onCancelClick, composer, f5.j.d(1));
                return Unit.INSTANCE;
        }
    }
}
