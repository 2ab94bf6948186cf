/*
 * Deferred action that, when invoked, reports one event through the client's analytics.
 */
package app.update

import analytics.AnalyticsReporter

internal class TrackEventAction(
    private val client: BillingClientWrapper,
    private val event: AppUpdateAnalyticsEvent
) : () -> Unit {

    override fun invoke() {
        AnalyticsReporter.report(client.analytics, event)
    }
}
