package com.norvavex.bronline.game.gui.talmetix;

import androidx.compose.ui.layout.Placeable;

import com.norvavex.bronline.game.gui.fractions.FractionListLoader;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * id fixes both the argument type and the required type of target. Case 0 needs a
 * TalmeTixFragment, case 1 a FractionListLoader, and any other id an ArrayList of Placeable. A
 * mismatch throws ClassCastException.
 */
public final class TalmeTixActionHandler implements Function1 {
    public final int id;
    public final Object target;

    public TalmeTixActionHandler(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (id){
            case 0: {
                // A null page index throws NullPointerException on unboxing.
                int it = (int) p1;
                ((TalmeTixFragment) target).getTalmeTixMainViewModel().setPageIndex(it);
                ((TalmeTixFragment) target).getTalmeTixMainViewModel().sendShowCurrentLayout(it);

                return Unit.INSTANCE;
            }
            case 1: {
                List it = (List)p1;
                return FractionListLoader.classFromJsonList((FractionListLoader) target, it);
            }
            default: {
                // Every Placeable is placed at offset 0,0, in list order.
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) p1;
                int n = ((ArrayList<?>) target).size();
                for (int i = 0; i < n; ++i) {
                    Placeable.PlacementScope.p(placementScope, (Placeable) ((ArrayList<?>) target).get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
