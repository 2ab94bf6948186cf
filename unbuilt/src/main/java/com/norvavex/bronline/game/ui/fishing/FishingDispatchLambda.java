/*
 * Holds two untyped values and a kind, and on invoke calls one of two composables: kind 0 passes a
 * modifier and a FishingViewModel to FishingBaitTextKt.FishingStatusPanel, and any other kind
 * passes a List and a one-argument callback to ItemListKt.ItemList.
 */
package com.norvavex.bronline.game.ui.fishing;

import com.norvavex.bronline.game.gui.fishing.FishingViewModel;
import items.ItemListKt;
import java.util.List;

public final class FishingDispatchLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public FishingDispatchLambda(Object first, int changed, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts succeed only if first and second were stored with the types this kind expects;
        // a mismatch throws ClassCastException here, not in the constructor.
        switch (kind) {
            case 0:
                {
                    androidx.compose.ui.d_2 modifier = (androidx.compose.ui.d_2) this.first;
                    FishingViewModel viewModel = (FishingViewModel) this.second;
                    g1.m_2 composer = (g1.m_2) composerArg;
                    FishingBaitTextKt.FishingStatusPanel(modifier, viewModel, composer, f5.j.d(1));
                    return kotlin.Unit.INSTANCE;
                }
            // Every kind except 0, negative values included, lands here.
            default:
                {
                    List list = (List) this.first;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.second;
                    g1.m_2 composer = (g1.m_2) composerArg;
                    ItemListKt.ItemList(list, callback, composer, f5.j.d(1));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
