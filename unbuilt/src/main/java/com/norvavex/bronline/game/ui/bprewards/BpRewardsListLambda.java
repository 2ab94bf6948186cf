package com.norvavex.bronline.game.ui.bprewards;

import java.util.List;

/**
 * Hands every captured field to BpRewardsGridContainer.renderItems, with f5.j.d(385) as the last
 * argument. obj2 is ignored.
 */
public final class BpRewardsListLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final List items;
    public final g1.t1_2 selectedState;
    public final int columnCount;
    public final int rowCount;
    public final int spacing;
    public final kotlin.jvm.functions.Function4 onItemAction;
    public final kotlin.jvm.functions.Function0 onClose;

    /**
     * The trailing int is not kept. Only the eight named values are passed on.
     */
    public BpRewardsListLambda(androidx.compose.ui.d_2 modifier, List items, g1.t1_2 selectedState, int columnCount, int rowCount, int spacing, kotlin.jvm.functions.Function4 onItemAction, kotlin.jvm.functions.Function0 onClose, int i) {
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
        g1.m_2 composer = (g1.m_2) obj;
        BpRewardsGridContainer.renderItems(this.modifier, this.items, this.selectedState, this.columnCount, this.rowCount, this.spacing, this.onItemAction, this.onClose, composer, f5.j.d(385));
        return kotlin.Unit.INSTANCE;
    }
}
