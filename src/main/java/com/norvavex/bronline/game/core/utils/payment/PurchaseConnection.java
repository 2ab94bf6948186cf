package com.norvavex.bronline.game.core.utils.payment;

import android.content.Intent;

import app.billing.purchase.PurchaseStore;
import app.billing.purchase.QueuedPurchase;

import java.util.List;

/**
 * Connection to the billing service.
 */
public interface PurchaseConnection {
    PurchaseStore getBillingPlatform();
    boolean isReady();
    /**
     * Finishes the verified purchase with the store and tells how that went.
     */
    VerifyOutcome getPurchaseState(QueuedPurchase purchase);
    kotlinx.coroutines.flow.StateFlow<List<Object>> observePurchases();
    void handleIntent(Intent intent);
    void disconnect();
    kotlin.Unit connect();

}
