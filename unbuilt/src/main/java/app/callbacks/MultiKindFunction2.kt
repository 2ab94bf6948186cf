/*
 * One-argument callback whose two constructors fix kind. Kind 0 calls v_2.a_2.v with the payload
 * and a horizontal offset capped by limit. Kind 1 fills a reporting event for a
 * purchase-verification retry. invoke casts source, payload and the argument back to the types the
 * matching constructor took.
 */
package app.callbacks

import app.callbacks.e3_2
import androidx.compose.ui.layout.v_2
import com.norvavex.EventReporter
import com.norvavex.bronline.game.core.utils.ReportDetails
import com.norvavex.bronline.game.core.utils.ReportUtils
import com.norvavex.bronline.game.core.utils.payment.PaymentResult

internal class MultiKindFunction2 : Function1<Any?, Any?> {
    val kind: Int
    val limit: Int
    val source: Any
    val payload: Any

    constructor(
        source: e3_2,
        limit: Int,
        payload: v_2,
    ) {
        this.kind = 0
        this.limit = limit
        this.source = source
        this.payload = payload
    }

    constructor(
        source: lc.e_2,
        payload: PaymentResult,
        limit: Int,
    ) {
        this.kind = 1
        this.limit = limit
        this.source = source
        this.payload = payload
    }

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val t = source as e3_2
                val payload = payload as v_2
                val p1 = p0 as v_2.a_2

                // Negative values from n() are clamped to 0, so the offset passed below is never
                // positive.
                val maxPadding = t.o.a.n().coerceAtLeast(0)
                // Example: with limit 8, n() = 5 gives 5, n() = 12 gives 8 and n() = -3 gives 0.
                val horizontalPadding = minOf(limit, maxPadding)
                // a is set to true for the v call and reset to false right after it.
                p1.a = true
                v_2.a_2.v(
                    p1,
                    payload,
                    if (t.p) 0 else -horizontalPadding,
                    if (t.p) -horizontalPadding else 0,
                )
                p1.a = false
            }
            else -> {
                val t = source as lc.e_2
                val payload = payload as PaymentResult
                val p1 = p0 as EventReporter.Event

                // The tags are the fixed retry label plus t.k().
                p1.tags = el.m_2.h0(arrayOf(
                    "Purchase verification retrying",
                    t.k()
                ))
                p1.attribute(
                    "purchase",
                    ReportUtils.describePurchase(t)
                )
                p1.attribute(
                    "details",
                    ReportUtils.describe(ReportDetails(message = (payload as PaymentResult.Failure).message))
                )
                // In this kind, limit becomes the event's limit; kind 0 uses it as the padding
                // cap.
                p1.setLimit(limit)
            }
        }
        return Unit
    }
}
