/*
 * Fills an EventBuilder with two entries for a queued purchase. "purchase" comes from
 * EventValues.purchaseValue, and "details" from a BillingResultDetails built from the stored
 * response code and the "response_code=" label. It writes the same keys and values as
 * PurchaseDetailsReporter.
 */
package com.norvavex.bronline.game.core.utils.payment;

import com.norvavex.EventReporter.EventBuilder;
import com.norvavex.bronline.game.core.utils.BillingResultDetails;
import com.norvavex.bronline.game.core.utils.EventValues;

import app.billing.purchase.QueuedPurchase;

public final class PurchaseDetailsLogger implements sl.l_2 {
    public final QueuedPurchase purchase;

    public final int responseCode;
    public PurchaseDetailsLogger(QueuedPurchase queuedPurchase, int i) {
        this.purchase = queuedPurchase;
        this.responseCode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        EventBuilder buildLog = (EventBuilder) obj;
        buildLog.put("purchase", EventValues.purchaseValue(this.purchase));
        buildLog.put("details",
                EventValues.detailsValue(new BillingResultDetails(com.android.billingclient.api.b_2.b(this.responseCode,
                        "response_code="), null, 2, null)));
        return dl.g0_2.a;
    }
}
