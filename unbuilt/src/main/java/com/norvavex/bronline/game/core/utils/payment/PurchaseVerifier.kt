package com.norvavex.bronline.game.core.utils.payment

import app.billing.purchase.BillingVersion
import app.billing.purchase.PurchaseStore
import app.billing.purchase.QueuedPurchase
import com.norvavex.EventReporter.EventLevel
import com.norvavex.bronline.analytics.AnalyticEngineComposite
import com.norvavex.bronline.game.core.utils.AppLogger
import com.norvavex.bronline.game.core.utils.EventReporterProvider
import com.norvavex.bronline.game.core.utils.payment.model.LegacyBillingPurchaseRequest
import com.norvavex.bronline.game.core.utils.payment.rustore.model.LegacyRustoreBillingPurchaseRequest
import com.norvavex.bronline.game.model.remote.response.donate2.Donate2VerifyAnalyticDataDto
import com.norvavex.bronline.game.model.remote.response.donate2.Donate2VerifyMetaDto
import com.norvavex.bronline.game.model.remote.response.donate2.Donate2VerifyRequest
import com.norvavex.bronline.launcher.network.ApiServiceProvider
import dj.s_2
import java.io.IOException
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.CancellationException
import app.preferences.PreferencesRepository

internal class PurchaseVerifier(
    private val preferencesRepository: PreferencesRepository,
    private val analyticEngineComposite: AnalyticEngineComposite,
) {

    suspend fun sendPurchaseAnalytics(purchase: QueuedPurchase) {
        // Only legacy Google purchases send analytics from here; every other version and store
        // returns without reporting.
        if (purchase.billingVersion != BillingVersion.LEGACY || purchase.store != PurchaseStore.GOOGLE) return
        // Throws IllegalArgumentException when the token is null; verifyPurchase checks the token
        // before it gets here.
        val verificationToken = requireNotNull(purchase.verificationToken)
        // The token is the deduplication key: when f returns true for it, the event is skipped and
        // only logged.
        if (preferencesRepository.f(verificationToken)) {
            AppLogger.f(
                message = "Purchase analytics was already sent, internalId=${purchase.internalId}",
                className = "BILLING",
            )
            return
        }

        analyticEngineComposite.reportEventAsync(
            updatedPlayerId = purchase.playerId,
            serverId = purchase.serverId,
            transactionAmount = ((purchase.priceMicros ?: 0L) / 1_000_000.0).toString(),
            transactionCurrency = purchase.currency ?: "",
            transactionId = purchase.nickname,
            buyProduct = purchase.productId,
            billingId = purchase.billingCode!!,
        )
        // Runs only after reportEventAsync returns, so if reporting throws the token is not
        // recorded and a later call reports again.
        preferencesRepository.d(verificationToken)
    }

    suspend fun verifyPurchase(purchase: QueuedPurchase): ReceiptOutcome {
        // Legacy purchases queued without a player id fall back to the stored account id
        val prepared = if (purchase.billingVersion == BillingVersion.LEGACY && purchase.playerId == 0) {
            val updatedPlayerId = preferencesRepository.c(-1, "USER_ACCOUNT_ID")
            purchase.copy(playerId = updatedPlayerId)
        } else {
            purchase
        }
        val billingVersion = requireNotNull(prepared.billingVersion) { "Validated purchase lost billingVersion" }
        // Checks run in order and only the first failing reason is reported; a Rejected outcome is
        // returned without contacting any backend.
        val validationFailureReason = when {
            billingVersion == BillingVersion.DONATE2 &&
                prepared.packageCode == null -> {
                "Missing Donate2 packageCode, internalId=${prepared.internalId}"
            }
            prepared.store == PurchaseStore.RUSTORE &&
                prepared.storeOperationId == null -> {
                "Missing RuStore purchaseId, internalId=${prepared.internalId}"
            }
            prepared.verificationToken == null -> {
                "Missing verificationToken, internalId=${prepared.internalId}"
            }
            else -> null
        }
        if (validationFailureReason != null) {
            EventReporterProvider.billing.log(
                level = EventLevel.ERROR,
                message = "Payment confirmation failed",
                messageAttributes = {
                    ValidationFailureLogger(
                        prepared = prepared,
                        validationFailureReason = validationFailureReason,
                    )
                },
            )
            return ReceiptOutcome.Rejected(validationFailureReason)
        }

        // The branch result becomes the outcome; the catch blocks below either turn an exception
        // into Failed or rethrow it.
        val verificationDeferred = try {
            when (billingVersion) {
                BillingVersion.LEGACY -> when (prepared.store) {
                    PurchaseStore.GOOGLE -> verifyLegacyGooglePurchase(prepared)
                    PurchaseStore.RUSTORE -> verifyLegacyRustorePurchase(prepared)
                }
                BillingVersion.DONATE2 -> verifyDonate2Purchase(prepared)
            }
        } catch (cause: CancellationException) {
            EventReporterProvider.billing.log(
                level = EventLevel.INFO,
                message = "Payment confirmation cancelled",
                messageAttributes = { CancelledPurchaseLogger(prepared) },
            )
            throw cause
        } catch (cause: Exception) {
            // IOException and s_2 become a Failed outcome carrying the exception text; any other
            // exception is logged at ERROR and rethrown to the caller.
            if (cause is IOException || cause is s_2) {
                ReceiptOutcome.Failed(cause.toString())
            } else {
                EventReporterProvider.billing.log(
                    level = EventLevel.ERROR,
                    message = "Payment confirmation failed",
                    messageAttributes = { FailedAnalyticsLogger(purchase = prepared, error = cause) },
                )
                throw cause
            }
        }
        val verificationOutcome: ReceiptOutcome = verificationDeferred

        // Rejected and Failed outcomes return unchanged; only Verified goes on to analytics.
        if (verificationOutcome != ReceiptOutcome.Verified) return verificationOutcome

        AppLogger.d(
            message = "PurchaseVerifier: backend verification succeeded, internalId=${prepared.internalId}",
            className = "BILLING",
        )

        // An analytics failure is logged and never changes the Verified result, while cancellation
        // is still rethrown.
        try {
            sendPurchaseAnalytics(prepared)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            AppLogger.f(
                message = "PurchaseVerifier: purchase analytics failed, internalId=${prepared.internalId}, error=$cause",
                className = "BILLING",
            )
        }

        return verificationOutcome
    }

    suspend fun verifyDonate2Purchase(purchase: QueuedPurchase): ReceiptOutcome {
        // A missing Donate2 service yields Failed without sending a request.
        val service = ApiServiceProvider.getDonate2ApiService()
            ?: return ReceiptOutcome.Failed("Donate2 API is not configured")

        return service.verifyTransaction(
            marketplace = purchase.store.apiValue,
            request = run {
                // Throws IllegalArgumentException before anything is sent; in verifyPurchase that
                // reaches the generic catch, is logged and rethrown.
                require(purchase.billingVersion == BillingVersion.DONATE2)
                Donate2VerifyRequest(
                    packageCode = requireNotNull(purchase.packageCode),
                    verificationToken = requireNotNull(purchase.verificationToken),
                    serverId = purchase.serverId,
                    nickname = purchase.nickname,
                    playerId = purchase.playerId,
                    meta = Donate2VerifyMetaDto(
                        billingCode = purchase.billingCode,
                        amount = purchase.priceMicros
                            ?.let { BigDecimal.valueOf(it, 6) }
                            ?.let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() }
                            ?.toPlainString()
                            ?.let(::BigDecimal),
                        currency = purchase.currency,
                        productId = purchase.productId,
                        purchasedAt = purchase.purchasedAt,
                    ),
                    analyticData = Donate2VerifyAnalyticDataDto(
                        appmetricaDeviceId = purchase.appmetricaDeviceId ?: "",
                        firebaseAppInstanceId = purchase.firebaseAppInstanceId ?: "",
                        googleBillingLibVersion = purchase.finalizationAttemptCount,
                        ttclid = purchase.ttclid ?: "",
                        adjustId = purchase.adjustId,
                    ),
                )
            },
        ).mapResponse(
            logger = PaymentFailureHandler(
                purchase = purchase,
            ),
        )
    }

    suspend fun verifyLegacyGooglePurchase(purchase: QueuedPurchase): ReceiptOutcome {
        require(purchase.store == PurchaseStore.GOOGLE)
        require(purchase.billingVersion == BillingVersion.LEGACY)

        // Uses the same micros-to-string amount and empty-string defaults as
        // sendPurchaseAnalytics. billingCode!! throws when the code is null.
        val request = LegacyBillingPurchaseRequest(
            token = requireNotNull(purchase.verificationToken),
            nickname = purchase.nickname,
            serverId = purchase.serverId,
            transactionAmount = ((purchase.priceMicros ?: 0L) / 1_000_000.0).toString(),
            transactionCurrency = purchase.currency ?: "",
            billingId = purchase.billingCode!!,
            buyProduct = purchase.productId,
            playerId = purchase.playerId,
            appmetricaDeviceId = purchase.appmetricaDeviceId ?: "",
            firebaseAppInstanceId = purchase.firebaseAppInstanceId ?: "",
            googleBillingLibVersion = purchase.finalizationAttemptCount,
            ttclid = purchase.ttclid ?: "",
            adjustId = purchase.adjustId,
        )
        return ApiServiceProvider.getBillingApiService()
            .verifyBilling(request)
            .mapResponse(logger = PaymentConfirmFailureLogger(purchase = purchase))
    }

    suspend fun verifyLegacyRustorePurchase(purchase: QueuedPurchase): ReceiptOutcome {
        val service = ApiServiceProvider.getBillingApiService()
        require(purchase.store == PurchaseStore.RUSTORE)
        require(purchase.billingVersion == BillingVersion.LEGACY)

        return service
            .verifyRustoreBilling(
                request = LegacyRustoreBillingPurchaseRequest(
                    buyName = purchase.nickname,
                    playerId = purchase.playerId,
                    buyProduct = purchase.productId,
                    slot = purchase.serverId,
                    buyPrice = purchase.priceMicros?.let(::microsToMinorUnits)?.div(100) ?: 0,
                    token = requireNotNull(purchase.verificationToken),
                    appmetricaDeviceId = purchase.appmetricaDeviceId,
                    firebaseAppInstanceId = purchase.firebaseAppInstanceId.orEmpty(),
                    ttclid = purchase.ttclid,
                    googleBillingLibVersion = purchase.finalizationAttemptCount,
                    adjustId = purchase.adjustId,
                    purchaseId = requireNotNull(purchase.storeOperationId),
                ),
            )
            .mapResponse(logger = PaymentRetryFailureLogger(purchase = purchase))
    }
}
