/*
 * Composable lambda with two modes picked by constructor overload. A Modifier with a List renders
 * gift slots through GiftSlots, and a LazyLayoutItemProvider with an index and key composes one
 * lazy item. receiver and argument are stored as Object and cast back in invoke according to kind.
 */
package com.norvavex.bronline.game.ui.gifts;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class GiftsSlotLambda implements Function2 {
    // 0 renders the gift slots, any other value an item of the lazy provider
    public final int kind;
    public final Object receiver;
    public final Object argument;
    /**
     * Kind 0 uses number as the change flag word. Kind 1 uses it as the item index given to the
     * provider.
     */
    public final int number;

    public GiftsSlotLambda(Modifier receiver, List argument, int number) {
        kind = 0;
        this.receiver = receiver;
        this.argument = argument;
        this.number = number;
    }

    public GiftsSlotLambda(LazyLayoutItemProvider receiver, int number, Object argument, int tag) {
        kind = 1;
        this.receiver = receiver;
        this.number = number;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.receiver;
                    List items = (List) this.argument;
                    Composer composer = (Composer) p1;
                    // The captured number with its lowest bit set forms the flag word. For
                    // example, 0 becomes 1 and 2 becomes 3.
                    GiftItemsKt.GiftSlots(modifier, items, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyLayoutItemProvider provider = (LazyLayoutItemProvider) this.receiver;
                    Composer composer = (Composer) p1;
                    // Item receives the captured index first and the captured key second. Its
                    // flags come from updateChangedFlags(1) rather than from number.
                    provider.Item(this.number, this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
