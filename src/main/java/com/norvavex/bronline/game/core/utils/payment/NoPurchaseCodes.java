/*
 * Holds billing response code sets and timing constants as private statics; only the no-purchase
 * set can be read from outside, through getNoPurchaseResponseCodes().
 */
package com.norvavex.bronline.game.core.utils.payment;

import java.util.Set;

/**
 * Billing response code sets and setup timing constants.
 */
public final class NoPurchaseCodes {
    private static final Set<Integer> transientSetupResponseCodes = kotlin.collections.SetsKt.setOf(new Integer[]{2, 3, -1, 12});
    /**
     * Code 3 is in both this set and transientSetupResponseCodes; Kotlin's setOf returns a
     * read-only set in insertion order.
     */
    private static final Set<Integer> noPurchaseResponseCodes = kotlin.collections.SetsKt.setOf(new Integer[]{1, 4, 5, 3, -2});

    private static final long LEGACY_EMPTY_CATALOG_FALLBACK_DELAY_MILLIS = 9_500L;

    private static final long INITIAL_SETUP_RETRY_DELAY_MILLIS = 3_000L;
    private static final int INITIAL_SETUP_MAX_ATTEMPTS = 3;

    public static final Set getNoPurchaseResponseCodes() {
        return noPurchaseResponseCodes;
    }

    private static final int MAX_LENGTH_OF_ID = 64;
}
