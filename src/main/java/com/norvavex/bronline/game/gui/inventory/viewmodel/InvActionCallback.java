/*
 * One Function1 whose behavior is fixed by the kind code passed to the constructor. Kind 0 passes
 * a list to the inventory view model's item setter. Kind 1 launches the standard gift opening in
 * the gift view model's scope. Kind 2 runs a tab select coroutine for the marketplace view model
 * with an int. Any other kind forwards an int to a wrapped Function1. Every branch returns
 * Unit.INSTANCE.
 */
package com.norvavex.bronline.game.gui.inventory.viewmodel;

import com.norvavex.bronline.game.core.extension.CoroutineExtensions;
import com.norvavex.bronline.game.gui.gifts.GiftsOpenPrizeViewModel;
import com.norvavex.bronline.game.gui.gifts.SendOpenStandardGiftCoroutineKt;
import com.norvavex.bronline.game.gui.marketplace.MarketplaceViewModel;
import com.norvavex.bronline.game.gui.marketplace.TabSelectCoroutine;

import kotlin.Unit;

import java.util.List;

// One callback class shared by several call sites, chosen by kind
public final class InvActionCallback implements kotlin.jvm.functions.Function1 {
    public final Object target;
    public final int kind;

    public InvActionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        // kind must match the runtime type of target, or the cast throws ClassCastException. Case
        // 1 starts a coroutine and returns Unit.INSTANCE straight away.
        switch (kind) {
            case 0:
                InventoryAndExchangeViewModel.setItems(
                    (InventoryAndExchangeViewModel) target, (List) o);
                return Unit.INSTANCE;
            case 1:
                GiftsOpenPrizeViewModel giftsOpenPrizeViewModel = (GiftsOpenPrizeViewModel) target;
                // The lambda ignores its scope argument and only passes the continuation through
                // to sendOpenStandardGift.
                CoroutineExtensions.launchInScope(giftsOpenPrizeViewModel,
                    (scope, continuation) -> SendOpenStandardGiftCoroutineKt.sendOpenStandardGift(giftsOpenPrizeViewModel, continuation));
                return Unit.INSTANCE;
            case 2:
                MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel) target;
                // The cast unboxes o as an Integer, so a null argument throws NullPointerException
                // and a non-Integer argument throws ClassCastException.
                int intVal = (int) o;
                // The coroutine object is built and run on the calling thread each time this
                // callback fires.
                new TabSelectCoroutine(marketplaceViewModel, intVal).run();
                return Unit.INSTANCE;
            default:
                ((kotlin.jvm.functions.Function1) target).invoke((int) o);
                return Unit.INSTANCE;
        }
    }
}
