package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.core.utils.AppLogger

internal class ConnectPurchasesLambda(
    private val isWithDouble: Boolean,
    private val isNeedToShowDonatePackage: Boolean,
    private val viewModel: JNIActivityViewModel,
) {
    /**
     * Both flags appear only in this log line; nothing else in this class reads them.
     */
    fun invokeSuspend() {
        AppLogger.d("connectPurchases, buildVariant cbt1 isWithDouble=$isWithDouble, isNeedToShowDonatePackage=$isNeedToShowDonatePackage", "BILLING")
        // Only the gateway is touched here; no purchase connection is made.
        viewModel.storeGateway
    }
}
