/*
 * Stores the arguments of one drawRewardsBlock call so the rewards block can be redrawn with only
 * a Composer. Each invoke hands the stored modifier, sizes, list, enabled flag, both handlers and
 * content lambda to drawRewardsBlock, using a fixed flags value instead of any value given at
 * construction.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import androidx.compose.ui.d_2;
import kotlin.Unit;
import g1.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Replays drawRewardsBlock, keeping the select and click handlers separate.
 */
public final class ItemListContent implements Function2 {
    public final d_2 modifier;
    public final int width;
    /**
     * The list is kept by reference, so changes the caller makes to it later are seen on the next
     * invoke.
     */
    public final List validList;
    public final int height;
    public final int padding;
    public final int margin;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function1 onClick;
    public final Function2 content;

    /**
     * Width, height, padding and margin are all int, so mixing up their order here compiles
     * silently and passes the wrong values on.
     */
    public ItemListContent(d_2 modifier, int width, List validList, int height, int padding, int margin, boolean enabled, Function1 onSelect, Function1 onClick, Function2 content, int changed) {
        this.modifier = modifier;
        this.width = width;
        this.validList = validList;
        this.height = height;
        this.padding = padding;
        this.margin = margin;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags are fixed at 805306369 (0x30000001), so bit 0 and bits 28 and 29 are always
        // set. The constructor's changed argument is dropped.
        int updatedChanged = f5.j.d(805306369);
        // Arguments go out in the same order they came in, so a new parameter needs the
        // constructor, a field and this call updated together.
        RewardsBlock.drawRewardsBlock(this.modifier, this.width, this.validList, this.height, this.padding, this.margin,
                this.enabled, this.onSelect, this.onClick, this.content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
