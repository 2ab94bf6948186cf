/*
 * Restart block for CommonTaskItemKt.CommonTaskItem. It keeps the key, task item, bitmap, bitmap
 * callback and action, so a Compose rerun calls CommonTaskItem with the same values plus the
 * composer.
 */
package com.norvavex.bronline.game.ui.widget.block.item;

import android.graphics.Bitmap;

import kotlin.Unit;

import tasks.TalmeTixTaskItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemImageContent implements Function2 {
    public final Bitmap $bitmap;
    public final int $key;
    public final Function0 $onAction;
    public final Function1 $onBitmap;
    public final TalmeTixTaskItem $item;

    public ItemImageContent(int i, TalmeTixTaskItem talmeTixTaskItem, Bitmap bitmap, Function1 function1, Function0 function0, int i2) {
        this.$key = i;
        this.$item = talmeTixTaskItem;
        this.$bitmap = bitmap;
        this.$onBitmap = function1;
        this.$onAction = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // No changed mask is captured, so the flags handed to CommonTaskItem always come from the
        // constant 1 alone, whatever mask the first call received.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);

        CommonTaskItemKt.CommonTaskItem(
                this.$key, this.$item, this.$bitmap, this.$onBitmap, this.$onAction, composer,
                changedFlags
        );

        return Unit.INSTANCE;
    }
}
