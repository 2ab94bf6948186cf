/*
 * Lists the billing version values, each with its stored string value.
 */
package app.billing.purchase

enum class BillingVersion(val value: String) {
    LEGACY("legacy"),
    DONATE2("donate2");

    companion object BillingVersionCompanion
}
