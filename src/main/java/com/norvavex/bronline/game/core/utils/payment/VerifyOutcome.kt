package com.norvavex.bronline.game.core.utils.payment

/**
 * Result of verifying a purchase.
 */
sealed interface VerifyOutcome {
    /**
     * Verification succeeded.
     */
    data object Success : VerifyOutcome {

        /**
         * Gives this object a fixed string form, so logs and events show just "Success".
         */
        override fun toString(): String = "Success"
    }

    /**
     * Verification failed in a way that may succeed on a later attempt.
     *
     * @property error error description
     * @property code the store's response code, if it gave one
     */
    data class Retryable(val error: String, val code: Int? = null) : VerifyOutcome

    /**
     * Verification failed and was not resolved.
     *
     * @property error error description
     * @property code the store's response code, if it gave one
     */
    data class Unresolved(val error: String, val code: Int? = null) : VerifyOutcome
}
