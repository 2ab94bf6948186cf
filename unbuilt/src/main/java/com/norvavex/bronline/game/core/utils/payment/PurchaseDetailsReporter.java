/*
 * Stores a queued purchase and a billing response code. When invoked with an EventBuilder, it
 * writes "purchase" and then "details" into it, the same two entries that PurchaseDetailsLogger
 * writes.
 */
package com.norvavex.bronline.game.core.utils.payment;

import com.norvavex.EventReporter.EventBuilder;
import com.norvavex.bronline.game.core.utils.BillingResultDetails;
import com.norvavex.bronline.game.core.utils.EventValues;

import app.billing.purchase.QueuedPurchase;

/**
 * Adds the purchase and the billing response code to an event.
 */
public final class PurchaseDetailsReporter implements sl.l_2 {
    public final QueuedPurchase purchase;
    public final int responseCode;

    public PurchaseDetailsReporter(QueuedPurchase purchase, int responseCode) {
        this.purchase = purchase;
        this.responseCode = responseCode;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an EventBuilder; any other type throws ClassCastException before
        // anything is written.
        EventBuilder buildEvent = (EventBuilder) obj;
        buildEvent.put("purchase", EventValues.purchaseValue(this.purchase));

        // The response code and the "response_code=" label both go to the helper whose result is
        // wrapped here.
        BillingResultDetails billingResultDetails = new BillingResultDetails(
                com.android.billingclient.api.b_2.b(this.responseCode, "response_code="), null, 2, null);

        buildEvent.put("details", EventValues.detailsValue(billingResultDetails));
        return dl.g0_2.a;
    }
}
