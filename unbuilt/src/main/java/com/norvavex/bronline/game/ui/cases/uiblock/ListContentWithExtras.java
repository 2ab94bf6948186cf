/*
 * Captures the arguments of one BonusBlock call so it can be redrawn later with only a Composer.
 * On invoke, the modifier, the main list, the extra list, width, height, the click handler and the
 * content lambda are passed on in that order. The incoming int is unboxed and discarded.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import androidx.compose.ui.d_2;
import kotlin.Unit;
import g1.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListContentWithExtras implements Function2 {
    public final Function2 content;
    public final List extraItems;
    public final Function0 onClick;
    public final List validList;
    /**
     * Width and height are both int, so swapping them in either place compiles silently.
     */
    public final int width;
    public final int height;
    public final d_2 modifier;

    /**
     * Argument order (modifier, validList, extraItems, ...) matches the BonusBlock call, while the
     * field declaration order differs. The changed argument is discarded.
     */
    public ListContentWithExtras(d_2 modifier, List validList, List extraItems, int width, int height, Function0 onClick, Function2 content, int changed) {
        this.modifier = modifier;
        this.validList = validList;
        this.extraItems = extraItems;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Always derived from 1, regardless of construction.
        int updatedChanged = f5.j.d(1);
        // validList and extraItems are both List, so swapping them here would compile and pass the
        // wrong items to BonusBlock.
        BonusBlockKt.BonusBlock(this.modifier, this.validList, this.extraItems, this.width, this.height, this.onClick,
                this.content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
