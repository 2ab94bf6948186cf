/*
 * Reports a payment failure to the billing event reporter with the same level rule and message
 * text as the confirmation logger. It takes an error message and an HTTP status code, and packs
 * them with the queued purchase into PurchaseLogLambda.
 */
package com.norvavex.bronline.game.core.utils.payment;

import app.billing.purchase.QueuedPurchase;

import com.norvavex.EventReporter.EventLevel;
import com.norvavex.bronline.game.core.utils.EventReporterProvider;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PaymentRetryFailureLogger implements Function2 {

    public final QueuedPurchase logger;

    public PaymentRetryFailureLogger(QueuedPurchase queuedPurchase) {
        this.logger = queuedPurchase;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        String errorMessage = (String) obj;
        int httpStatusCode = ((Integer) obj2).intValue();
        // The range check is half-open: 500 and 599 give WARNING, 600 gives ERROR, and so does
        // every 4xx code except 408.
        boolean isRetryableServerStatus = httpStatusCode == 408 || (httpStatusCode >= 500 && httpStatusCode < 600);
         EventReporterProvider.INSTANCE.getBilling()
                .message(isRetryableServerStatus ? EventLevel.WARNING : EventLevel.ERROR, 
                "Payment confirmation failed", 
                new PurchaseLogLambda(this.logger, httpStatusCode, errorMessage));

        // Unit is returned only because Function2 must yield a value; callers receive nothing
        // else.
        return Unit.INSTANCE;
    }
}
