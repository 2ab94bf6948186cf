/*
 * Captures everything the reward grid needs, so that invoking it with a Composer renders
 * BpRewardsLazyGridBlock from the stored values; every invocation passes the same captured
 * arguments.
 */
package com.norvavex.bronline.game.ui.bprewards;

import java.util.List;

/**
 * Hands every captured field to BpRewardsLazyGridBlock, with updateChangedFlags(385) as the last
 * argument. obj2 is ignored.
 */
public final class BpRewardsListLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final List items;
    public final androidx.compose.runtime.MutableState selectedState;
    public final int columnCount;
    public final int rowCount;
    public final int spacing;
    public final kotlin.jvm.functions.Function4 onItemAction;
    public final kotlin.jvm.functions.Function0 onClose;

    /**
     * The trailing int i is accepted but never stored, so its value has no effect on what gets
     * rendered.
     */
    public BpRewardsListLambda(androidx.compose.ui.Modifier modifier, List items, androidx.compose.runtime.MutableState selectedState, int columnCount, int rowCount, int spacing, kotlin.jvm.functions.Function4 onItemAction, kotlin.jvm.functions.Function0 onClose, int i) {
        this.modifier = modifier;
        this.items = items;
        this.selectedState = selectedState;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.spacing = spacing;
        this.onItemAction = onItemAction;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Arguments are positional and must stay in BpRewardsLazyGridBlock's parameter order;
        // columnCount, rowCount and spacing share the int type, so swapping two of them still
        // compiles but passes the wrong values. selectedState goes through as the MutableState
        // object itself, not its current value.
        BpRewardsLazyGridBlockKt.BpRewardsLazyGridBlock(this.modifier, this.items, this.selectedState, this.columnCount, this.rowCount, this.spacing, this.onItemAction, this.onClose, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
        return kotlin.Unit.INSTANCE;
    }
}
