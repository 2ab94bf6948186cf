package com.norvavex.bronline.game.core.utils.payment;

import android.content.Intent;

import app.billing.purchase.PurchaseStore;

import java.util.List;

/**
 * Connection to the billing service.
 */
public interface PurchaseConnection {
    PurchaseStore getProducts();
    boolean isReady();
    /**
     * Returns the Success outcome type itself, not the wider VerifyOutcome.
     */
    VerifyOutcome.Success getPurchaseState();
    vo.a1_2<List<Object>> observePurchases();
    void handleIntent(Intent intent);
    void disconnect();
    dl.g0_2 connect();

}
