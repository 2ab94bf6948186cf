/*
 * Declares twelve storage operations for purchases, orders and products. Each takes a completion
 * object as its last parameter and returns Object, and the interface holds no state and no call
 * order of its own.
 */
package com.norvavex.bronline.launcher.database;

import com.norvavex.bronline.game.core.utils.payment.ClearAllContinuation;
import com.norvavex.bronline.game.core.utils.payment.DeletePurchaseContinuation;
import com.norvavex.bronline.game.core.utils.payment.FindProductContinuation;
import com.norvavex.bronline.game.core.utils.payment.InsertProductContinuation;
import com.norvavex.bronline.game.core.utils.payment.PurchaseByIdContinuation;
import com.norvavex.bronline.game.core.utils.payment.UpdateProductContinuation;
import com.norvavex.bronline.game.core.utils.payment.UpdatePurchaseContinuation;

import java.util.List;

import jl.c_2;
import jl.i_2;

import app.billing.purchase.d_2;
import app.billing.purchase.e_2;

public interface PurchaseDao {

    /**
     * Purchase insert and delete both pair the item with a String key.
     */
    Object insertPurchase(d_2 purchase, String key, c_2 completion);

    /**
     * Both lists are raw List, so their element types are not checked at compile time.
     */
    Object syncPurchases(List orders, List items, String key, c_2 completion);

    Object insertOrder(e_2 item, c_2 completion);

    /**
     * nsuid is a boxed Long, so null is an accepted value, unlike amount and cost.
     */
    Object insertProduct(String id, lc.c_2 processingState, lc.c_2 previousState, int amount, int cost, Long nsuid, String receiptSignature, InsertProductContinuation completion);

    Object findPurchaseById(long databaseId, PurchaseByIdContinuation completion);

    Object updateProduct(String purchaseName, lc.c_2 newState, UpdateProductContinuation completion);

    Object updatePurchase(String s, String s2, UpdatePurchaseContinuation completion);

    Object deletePurchase(d_2 purchase, String key, DeletePurchaseContinuation completion);

    /**
     * Takes an i_2 completion rather than the c_2 that insertOrder uses.
     */
    Object deleteOrder(e_2 item, i_2 completion);

    Object deletePurchaseById(long databaseId, PurchaseByIdContinuation completion);

    Object findProductByName(String purchaseName, FindProductContinuation completion);

    Object clearAll(ClearAllContinuation completion);
}
