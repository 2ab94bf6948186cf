/*
 * Two-mode click handler whose first and second fields are interpreted by kind. Kind 0 treats them
 * as a Function1 and a MutableIntState, and any other kind treats them as a CatchStreamerViewModel
 * and a String.
 */
package com.norvavex.bronline.game.ui.admintools.widget;

import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerViewModel;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SelectionAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // The casts follow kind, so pairing a kind with the wrong field types fails with
        // ClassCastException at invoke time.
        switch (this.kind) {
            case 0:
                ((Function1) this.first).invoke(((MutableIntState) this.second).getIntValue());
                // Clears the selection after reporting it
                ((MutableIntState) this.second).setIntValue(-1);
                return Unit.INSTANCE;
            default:
                ((CatchStreamerViewModel) this.first).onItemClick((String) this.second);
                return Unit.INSTANCE;
        }
    }
}
