package com.norvavex.bronline.game.core.utils.payment

/** Where a Play purchase stands (`PurchaseStateMapper`): bought, waiting for payment, or unknown. */
enum class InAppProductState {
    PURCHASED,
    PENDING,
    UNSPECIFIED,
}
