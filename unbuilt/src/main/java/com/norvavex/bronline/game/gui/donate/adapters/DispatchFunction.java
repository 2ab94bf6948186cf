/*
 * Function1 that dispatches on kind. Kind 0 passes the argument as a Bitmap to
 * PurchaseCallbacks.applyBitmap with first as the adapter and second as the callbacks. Any other
 * kind passes the argument as an ActionWithJSON to
 * PurchaseQueueDaoImpl.queryAwaitingStoreVerification, with first as a String and second as the
 * DAO.
 */
package com.norvavex.bronline.game.gui.donate.adapters;

import android.graphics.Bitmap;

import com.norvavex.bronline.launcher.database.PurchaseQueueDaoImpl;

import kotlin.jvm.functions.Function1;

import w8.ActionWithJSON;

public final class DispatchFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return DonateItemAdapter.PurchaseCallbacks.applyBitmap((DonateItemAdapter) first, (DonateItemAdapter.PurchaseCallbacks) second, (Bitmap) obj);
            default:
                return PurchaseQueueDaoImpl.queryAwaitingStoreVerification((String) first, (PurchaseQueueDaoImpl) second, (ActionWithJSON) obj);
        }
    }
}
