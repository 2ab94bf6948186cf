/*
 * Holds one queued purchase record: its store and state, product and price, player and device
 * identifiers, and retry bookkeeping. The attempt counters default to zero and nextAttemptAt and
 * lastError default to null. This means a new record needs none of those four, and updates are
 * made with copy().
 */
package app.billing.purchase

data class QueuedPurchase(
    val internalId: PurchaseInternalId,
    val store: PurchaseStore,
    val billingVersion: BillingVersion?,
    val state: PurchaseState,
    val packageCode: String?,
    val verificationToken: String?,
    val storeOperationId: String?,
    val productId: String,
    val createdAt: Long,
    val purchasedAt: Long?,
    val priceMicros: Long?,
    val currency: String?,
    val billingCode: Int,
    val nickname: String,
    val serverId: Int,
    val playerId: Int,
    val appmetricaDeviceId: String?,
    val firebaseAppInstanceId: String?,
    val clientId: Int,
    val ttclid: String?,
    val adjustId: String?,
    val verificationAttemptCount: Int = 0,
    val finalizationAttemptCount: Int = 0,
    val nextAttemptAt: Long? = null,
    val lastError: String? = null
)
