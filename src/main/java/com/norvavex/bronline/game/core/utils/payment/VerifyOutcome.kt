package com.norvavex.bronline.game.core.utils.payment

/**
 * Result of verifying a purchase.
 */
internal sealed interface VerifyOutcome {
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
     */
    data class Retryable(val error: String) : VerifyOutcome

    /**
     * Verification failed and was not resolved.
     *
     * @property error error description
     */
    data class Unresolved(val error: String) : VerifyOutcome
}
