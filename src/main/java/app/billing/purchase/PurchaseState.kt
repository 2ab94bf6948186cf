/*
 * Names each purchase state, from pending through verification and finalization retries to
 * rejection.
 */
package app.billing.purchase

/**
 * Each constant's value is its snake_case name.
 */
enum class PurchaseState(val value: String) {
    PENDING_STORE("pending_store"),
    AWAITING_STORE("awaiting_store"),
    UNRESOLVED("unresolved"),
    READY_TO_VERIFY("ready_to_verify"),
    VERIFICATION_RETRY("verification_retry"),
    VERIFIED("verified"),
    FINALIZATION_RETRY("finalization_retry"),
    REJECTED("rejected");

    companion object PurchaseStateCompanion
}
