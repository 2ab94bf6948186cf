/*
 * A two-argument Kotlin callback that reports a failed payment confirmation to the billing event
 * reporter. It receives an error message and an integer status code, and attaches both, together
 * with the queued purchase, through PurchaseLogLambda.
 */
package com.norvavex.bronline.game.core.utils.payment;

import app.billing.purchase.QueuedPurchase;

import com.norvavex.EventReporter.EventLevel;
import com.norvavex.bronline.game.core.utils.EventReporterProvider;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PaymentConfirmFailureLogger implements Function2 {

    public final QueuedPurchase logger;

    public PaymentConfirmFailureLogger(QueuedPurchase queuedPurchase) {
        this.logger = queuedPurchase;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // A non-String first argument throws ClassCastException, and a null second argument throws
        // NullPointerException when it is unboxed.
        String errorMessage = (String) obj;
        int intValue = ((Integer) obj2).intValue();
        // HTTP 408 and any 5xx status log as WARNING and all other codes as ERROR, so 503 warns
        // while 404 and 600 log as ERROR.
        boolean isRetryableServerStatus = intValue == 408 || (intValue >= 500 && intValue < 600);
        EventReporterProvider.INSTANCE.getBilling().message(isRetryableServerStatus ? EventLevel.WARNING : EventLevel.ERROR, "Payment confirmation failed", new PurchaseLogLambda(this.logger, intValue, errorMessage));


        return Unit.INSTANCE;
    }
}
