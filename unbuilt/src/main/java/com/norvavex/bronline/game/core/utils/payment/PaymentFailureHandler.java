/*
 * Two-argument callback whose arity picks between reporting a failed payment confirmation and a
 * branch over two RectF values. With arity 0 it takes the same kind of input that
 * ResponseResultMapper.mapResponse gives its onFailure callback: the error body and the HTTP
 * status. It logs them, together with the captured QueuedPurchase, through EventReporterProvider's
 * reporter.
 */
package com.norvavex.bronline.game.core.utils.payment;

import android.graphics.RectF;

import com.norvavex.EventReporter.EventLevel;
import com.norvavex.bronline.game.core.utils.EventReporterProvider;

import app.billing.purchase.QueuedPurchase;

public final class PaymentFailureHandler implements sl.p_2 {
    public final int arity;
    public final Object receiver;

    public PaymentFailureHandler(Object receiver, int arity) {
        this.arity = arity;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (arity) {
            case 0: {
                QueuedPurchase purchase = (QueuedPurchase) this.receiver;
                String errorBody = (String) obj;
                int responseCode = ((Integer) obj2).intValue();
                // 408 and 5xx are logged as warnings, other codes as errors
                boolean isRetryable = responseCode == 408 || (500 <= responseCode && responseCode < 600);
                EventReporterProvider eventReporterProvider = EventReporterProvider.INSTANCE;
                // This is the same test that ResponseResultMapper uses to return Failed rather
                // than Denied. For example, 408 or 503 gives WARNING, while 404 or 600 gives
                // ERROR.
                EventLevel level = isRetryable ? EventLevel.WARNING : EventLevel.ERROR;
                EventReporterProvider.getReporter().log(level, "Payment confirmation failed", new PurchaseLogLambda(purchase, responseCode, errorBody));
                return dl.g0_2.a;
            }
            default: {
                // Any other arity needs a receiver of the captured type and two RectF arguments; a
                // mismatch throws ClassCastException.
                d3.i1_2 constraintSet = (d3.i1_2) this.receiver;
                RectF start = (RectF) obj;
                RectF end = (RectF) obj2;
                return constraintSet.a(z1.z0_2.e(start), z1.z0_2.e(end));
            }
        }
    }
}
