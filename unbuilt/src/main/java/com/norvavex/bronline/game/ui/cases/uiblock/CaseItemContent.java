/*
 * Holds every argument of CasesChoiceListBlock for one CaseReward and replays the call as a
 * Function2 of Composer and int. The bitmap arrives through a MutableState, so the block can read
 * an image that is filled in after this object is built.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import kotlin.Unit;
import g1.Composer;
import g1.MutableState;
import model.CaseReward;
import so.w_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CaseItemContent implements Function2 {
    public final CaseReward model;
    public final int width;
    public final int height;
    /**
     * Shared with whatever writes the rendered image, such as a BitmapRenderListener; this object
     * never writes to it.
     */
    public final MutableState bitmapState;
    public final boolean enabled;
    public final int padding;
    public final int margin;
    public final w_2 shape;
    public final Function1 onClick;
    public final Function2 content;
    public final int changed;

    public CaseItemContent(CaseReward model, int width, int height, MutableState bitmapState, boolean enabled, int padding, int margin, w_2 shape, Function1
            onClick, Function2 content, int changed) {
        this.model = model;
        this.width = width;
        this.height = height;
        this.bitmapState = bitmapState;
        this.enabled = enabled;
        this.padding = padding;
        this.margin = margin;
        this.shape = shape;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed is ORed with 1 before f5.j.d, so 0 gives f5.j.d(1); the int passed to invoke
        // must be a Number but its value is unused.
        int updatedChanged = f5.j.d(this.changed | 1);
        CasesChoiceListBlockKt.CasesChoiceListBlock(this.model, this.width, this.height, this.bitmapState,
                this.enabled, this.padding, this.margin, this.shape, this.onClick, this.content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
