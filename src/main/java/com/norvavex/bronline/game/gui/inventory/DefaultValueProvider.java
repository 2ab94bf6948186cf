/*
 * Zero-argument supplier whose result depends on kind: 0 gives the localized trunk error message,
 * 1 gives Unit, 2 gives a new Compose boolean state starting false, and any other kind gives a
 * grid scroll state at the first item with no offset.
 */
package com.norvavex.bronline.game.gui.inventory;

import com.norvavex.bronline.game.core.JNIActivity;

import app.res.StringRes;

public final class DefaultValueProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return JNIActivity.getContext().getString(StringRes.inv_trunk_message_error);
            case 1:
                return kotlin.Unit.INSTANCE;
            case 2:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return new androidx.compose.foundation.lazy.grid.LazyGridState(0, 0);
        }
    }
}
