/*
 * Wraps a purchase's internal string id in a distinct, allocation-free type.
 */
package app.billing.purchase

@JvmInline
value class PurchaseInternalId(val value: String) {
    companion object PurchaseInternalIdCompanion
}
