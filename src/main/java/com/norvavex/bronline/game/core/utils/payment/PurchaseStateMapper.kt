package com.norvavex.bronline.game.core.utils.payment

import com.android.billingclient.api.Purchase

/**
 * Maps a Play Billing [Purchase] to its [InAppProductState] by its purchase state.
 */
internal class PurchaseStateMapper(
    private val billingClientWrapper: BillingClientWrapper,
) : (Purchase) -> InAppProductState {

    /**
     * Only the purchase state is read. Turning that code into an InAppProductState is left to the
     * billing wrapper.
     */
    override fun invoke(purchase: Purchase): InAppProductState = billingClientWrapper.mapPurchaseState(
        purchaseState = purchase.purchaseState,
    )
}
