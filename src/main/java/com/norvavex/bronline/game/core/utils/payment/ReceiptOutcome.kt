package com.norvavex.bronline.game.core.utils.payment

/**
 * Result of verifying a purchase's receipt on the server.
 */
sealed interface ReceiptOutcome {
    /** The server accepted the receipt. */
    data object Verified : ReceiptOutcome

    /** The check could not finish (network, 408, 5xx); it is tried again later. */
    data class Failed(val error: String) : ReceiptOutcome

    /** The server refused the receipt with the HTTP [code]. */
    data class Denied(val error: String, val code: Int) : ReceiptOutcome

    /** The purchase could not be sent for verification. */
    data class Rejected(val error: String, val code: String? = null) : ReceiptOutcome
}
