/*
 * Answers true unless the int state equals the list's last index: with three items, 0 and 1 give
 * true and 2 gives false; an empty list's last index is -1, so index 0 gives true.
 */
package com.norvavex.bronline.game.ui.craft;

import java.util.List;

public final class CraftSelectionFlag implements kotlin.jvm.functions.Function0 {

    public final List FocusDirection;
    public final androidx.compose.runtime.MutableIntState defaultAlpha;

    public CraftSelectionFlag(List styleable, androidx.compose.runtime.MutableIntState infiniteTransition) {
        this.FocusDirection = styleable;
        this.defaultAlpha = infiniteTransition;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.defaultAlpha.getIntValue() != kotlin.collections.CollectionsKt.getLastIndex(this.FocusDirection));
    }
}
