/*
 * Wraps a Function1 as a no-argument action that passes a fixed tab number to it; index only picks
 * the number, 4 for index 0 and 1 for any other index.
 */
package com.norvavex.bronline.game.ui.talmetix;

public final class TalmeTixSelectTabAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final kotlin.jvm.functions.Function1 onSelect;

    public TalmeTixSelectTabAction(kotlin.jvm.functions.Function1 onSelect, int index) {
        this.index = index;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // For example, index 2 takes the default branch and calls onSelect with 1.
        switch (index) {
            case 0:
                Integer tab = 4;
                this.onSelect.invoke(tab);
                return kotlin.Unit.INSTANCE;
            default:
                Integer tab2 = 1;
                this.onSelect.invoke(tab2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
