/*
 * Click callback that passes a captured task item to an optional one-argument handler.
 */
package com.norvavex.bronline.game.ui.widget.block.item;

import kotlin.Unit;

import tasks.TalmeTixTaskItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NullableItemCallback implements Function0 {
    public final TalmeTixTaskItem $item;
    public final Function1 $onBtnClick;

    public NullableItemCallback(Function1 function1, TalmeTixTaskItem talmeTixTaskItem) {
        this.$onBtnClick = function1;
        this.$item = talmeTixTaskItem;
    }

    @Override
    public final Object invoke() {
        // The handler may be null. In that case invoke does nothing and still returns Unit, so
        // callers can build this callback without checking first.
        Function1 onBtnClick = this.$onBtnClick;
        if (onBtnClick != null) {
            onBtnClick.invoke(this.$item);
        }
        return Unit.INSTANCE;
    }
}
