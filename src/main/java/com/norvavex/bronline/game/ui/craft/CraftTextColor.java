/*
 * Uses the same test as CraftSelectionFlag to pick a color resource: R.color.white_40 when the int
 * state equals the list's last index (2 for three items), and R.color.white otherwise; on an empty
 * list only an index of -1 matches.
 */
package com.norvavex.bronline.game.ui.craft;

import java.util.List;

public final class CraftTextColor implements kotlin.jvm.functions.Function0 {

    public final List FocusDirection;
    public final androidx.compose.runtime.MutableIntState defaultAlpha;

    public CraftTextColor(List styleable, androidx.compose.runtime.MutableIntState infiniteTransition) {
        this.FocusDirection = styleable;
        this.defaultAlpha = infiniteTransition;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(this.defaultAlpha.getIntValue() == kotlin.collections.CollectionsKt.getLastIndex(this.FocusDirection) ? com.norvavex.bronline.R.color.white_40 : com.norvavex.bronline.R.color.white);
    }
}
