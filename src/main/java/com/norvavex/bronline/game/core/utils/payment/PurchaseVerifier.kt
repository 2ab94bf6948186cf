/*
 * Turns a queued store purchase into a backend verification call and maps the reply to a
 * ReceiptOutcome. verifyPurchase is the entry point. It fills in a missing legacy player id and
 * checks required fields. It then routes by billing version and store to one of three verify
 * methods, each of which builds its own request and hands the response and a failure logger to
 * ResponseResultMapper. Only a Verified outcome goes on to sendPurchaseAnalytics, whose failures
 * are logged and swallowed. PreferencesRepository is shared state: it supplies the stored account
 * id and remembers which verification tokens have already been reported to analytics.
 */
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
import com.google.gson.JsonParseException
import java.io.IOException
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.CancellationException
import app.preferences.PreferencesRepository

class PurchaseVerifier(
    private val preferencesRepository: PreferencesRepository,
    private val analyticEngineComposite: AnalyticEngineComposite,
) {

    /**
     * Reports at most once per verification token, and only for legacy Google purchases; any other
     * combination returns at once. The token is recorded only after reportEventAsync returns, so
     * if that call throws, a later call reports again. A null token makes requireNotNull throw
     * IllegalArgumentException.
     */
    suspend fun sendPurchaseAnalytics(purchase: QueuedPurchase) {
        if (purchase.billingVersion != BillingVersion.LEGACY || purchase.store != PurchaseStore.GOOGLE) return
        val verificationToken = requireNotNull(purchase.verificationToken)
        if (preferencesRepository.isPurchaseTokenSent(verificationToken)) {
            AppLogger.info(
                message = "Purchase analytics was already sent, internalId=${purchase.internalId}",
                tag = "BILLING",
            )
            return
        }

        // The amount is micros divided by one million as a Double string: 1_990_000 gives "1.99"
        // and a null price gives "0.0". A null currency is sent as an empty string.
        analyticEngineComposite.reportEventAsync(
            purchase.playerId,
            purchase.serverId,
            ((purchase.priceMicros ?: 0L) / 1_000_000.0).toString(),
            purchase.currency ?: "",
            purchase.nickname,
            purchase.productId,
            purchase.billingCode,
        )
        preferencesRepository.addSentPurchaseToken(verificationToken)
    }

    /**
     * Returns Rejected when a field the route needs is missing, Failed on IO or JSON parse errors,
     * and otherwise the mapped backend outcome. Cancellation and any other exception are rethrown
     * after an event is reported.
     */
    suspend fun verifyPurchase(purchase: QueuedPurchase): ReceiptOutcome {
        // Legacy purchases queued without a player id fall back to the stored account id
        val prepared = if (purchase.billingVersion == BillingVersion.LEGACY && purchase.playerId == 0) {
            val updatedPlayerId = preferencesRepository.getSetting(-1, "USER_ACCOUNT_ID")
            // Every later step, analytics included, uses this copy rather than the original
            // purchase.
            purchase.copy(playerId = updatedPlayerId)
        } else {
            purchase
        }
        val billingVersion = requireNotNull(prepared.billingVersion) { "Validated purchase lost billingVersion" }
        // Checks run in order and only the first failure is reported: a legacy RuStore purchase
        // missing both storeOperationId and verificationToken is rejected with the purchaseId
        // message.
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
        // Rejected purchases never reach the network.
        if (validationFailureReason != null) {
            EventReporterProvider.billing.message(
                level = EventLevel.ERROR,
                event = "Payment confirmation failed",
                block = {
                    putContext("purchase", prepared.toJsonObject())
                    setError(mapOf("message" to validationFailureReason))
                },
            )
            return ReceiptOutcome.Rejected(validationFailureReason)
        }

        val verificationDeferred = try {
            when (billingVersion) {
                BillingVersion.LEGACY -> when (prepared.store) {
                    PurchaseStore.GOOGLE -> verifyLegacyGooglePurchase(prepared)
                    PurchaseStore.RUSTORE -> verifyLegacyRustorePurchase(prepared)
                }
                BillingVersion.DONATE2 -> verifyDonate2Purchase(prepared)
            }
        } catch (cause: CancellationException) {
            EventReporterProvider.billing.message(
                level = EventLevel.INFO,
                event = "Payment confirmation cancelled",
                block = { putContext("purchase", prepared.toJsonObject()) },
            )
            // Rethrown so cancellation still propagates. It is caught before the general Exception
            // branch, which would otherwise log it at ERROR.
            throw cause
        } catch (cause: Exception) {
            // IOException and a JSON parse error become a Failed outcome carrying the exception
            // text; any other exception is logged at ERROR and rethrown to the caller.
            if (cause is IOException || cause is JsonParseException) {
                ReceiptOutcome.Failed(cause.toString())
            } else {
                // IllegalArgumentException from the require and requireNotNull checks in the
                // verify methods lands here.
                EventReporterProvider.billing.message(
                    level = EventLevel.ERROR,
                    event = "Payment confirmation failed",
                    block = {
                        putContext("purchase", prepared.toJsonObject())
                        setError(mapOf("message" to cause.toString()))
                    },
                )
                throw cause
            }
        }
        val verificationOutcome: ReceiptOutcome = verificationDeferred

        // Rejected and Failed outcomes return here, so analytics follow only a successful
        // verification.
        if (verificationOutcome != ReceiptOutcome.Verified) return verificationOutcome

        AppLogger.d(
            message = "PurchaseVerifier: backend verification succeeded, internalId=${prepared.internalId}",
            tag = "BILLING",
        )

        // An analytics failure leaves the verified outcome unchanged; only cancellation escapes.
        try {
            sendPurchaseAnalytics(prepared)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            AppLogger.warn(
                message = "PurchaseVerifier: purchase analytics failed, internalId=${prepared.internalId}, error=$cause",
                tag = "BILLING",
            )
        }

        return verificationOutcome
    }

    /**
     * Returns Failed without making a request when no Donate2 service is configured. The store's
     * apiName selects the store for the call, and the response goes to ResponseResultMapper with a
     * PaymentConfirmFailureLogger.
     */
    suspend fun verifyDonate2Purchase(purchase: QueuedPurchase): ReceiptOutcome {
        val service = ApiServiceProvider.getDonate2ApiService()
            ?: return ReceiptOutcome.Failed("Donate2 API is not configured")

        return ResponseResultMapper.mapResponse(service.verifyTransaction(
            store = purchase.store.apiName,
            request = run {
                // Because this guard runs while the argument is evaluated, a non-Donate2 purchase
                // throws before verifyTransaction is called.
                require(purchase.billingVersion == BillingVersion.DONATE2)
                // Price conversion: 1_990_000 micros becomes 1.990000, which strips to 1.99.
                // 100_000_000 strips to 1E+2, and the toPlainString round trip turns that into 100
                // with scale 0. Zero becomes a plain 0, and a null price stays null. Null
                // AppMetrica, Firebase and ttclid ids are sent as empty strings.
                Donate2VerifyRequest(
                    packageCode = requireNotNull(purchase.packageCode),
                    verificationToken = requireNotNull(purchase.verificationToken),
                    serverId = purchase.serverId,
                    nickname = purchase.nickname,
                    playerId = purchase.playerId,
                    meta = Donate2VerifyMetaDto(
                        bc = purchase.billingCode,
                        price = purchase.priceMicros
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
                        clientId = purchase.clientId,
                        ttclid = purchase.ttclid ?: "",
                        adjustId = purchase.adjustId,
                    ),
                )
            },
        ), PaymentConfirmFailureLogger(purchase))
    }

    /**
     * The token is sent as systemPaymentId and the nickname as account. A failed require or a null
     * token throws before any request is made.
     */
    suspend fun verifyLegacyGooglePurchase(purchase: QueuedPurchase): ReceiptOutcome {
        require(purchase.store == PurchaseStore.GOOGLE)
        require(purchase.billingVersion == BillingVersion.LEGACY)

        // Uses the same micros-to-string amount and empty-string defaults as
        // sendPurchaseAnalytics.
        val request = LegacyBillingPurchaseRequest(
            systemPaymentId = requireNotNull(purchase.verificationToken),
            account = purchase.nickname,
            server = purchase.serverId,
            summa = ((purchase.priceMicros ?: 0L) / 1_000_000.0).toString(),
            currency = purchase.currency ?: "",
            bc = purchase.billingCode,
            productId = purchase.productId,
            accountId = purchase.playerId,
            appmetricaDeviceId = purchase.appmetricaDeviceId ?: "",
            firebaseAppInstanceId = purchase.firebaseAppInstanceId ?: "",
            clientId = purchase.clientId,
            ttclid = purchase.ttclid ?: "",
            adid = purchase.adjustId,
        )
        return ResponseResultMapper.mapResponse(
            ApiServiceProvider.getBillingApiService().verifyBilling(request),
            PaymentConfirmFailureLogger(purchase),
        )
    }

    /**
     * Unlike the other routes, this one passes a PaymentRetryFailureLogger to the mapper. The
     * token goes out as invoiceId and storeOperationId as purchaseId, and both must be non-null.
     * summa is the microsToMinorUnits result divided by 100, or 0 for a null price.
     */
    suspend fun verifyLegacyRustorePurchase(purchase: QueuedPurchase): ReceiptOutcome {
        val service = ApiServiceProvider.getBillingApiService()
        require(purchase.store == PurchaseStore.RUSTORE)
        require(purchase.billingVersion == BillingVersion.LEGACY)

        return ResponseResultMapper.mapResponse(service
            .verifyRustoreBilling(
                request = LegacyRustoreBillingPurchaseRequest(
                    nickname = purchase.nickname,
                    accountId = purchase.playerId,
                    productIdFromRustore = purchase.productId,
                    serverId = purchase.serverId,
                    summa = purchase.priceMicros?.let(AmountUtils::microsToMinorUnits)?.div(100) ?: 0,
                    invoiceId = requireNotNull(purchase.verificationToken),
                    appmetricaDeviceId = purchase.appmetricaDeviceId,
                    firebaseAppInstanceId = purchase.firebaseAppInstanceId.orEmpty(),
                    ttclid = purchase.ttclid,
                    clientId = purchase.clientId,
                    adid = purchase.adjustId,
                    purchaseId = requireNotNull(purchase.storeOperationId),
                ),
            ), PaymentRetryFailureLogger(purchase))
    }
}
