/*
 * Backs the JNI game activity: it reads JSON from the game archive, holds car configuration state,
 * opens web purchases with analytics identifiers attached, and loads the donate package catalog
 * from the Donate2 API, passing it or an error code on through Donate2BillingBridge.
 * loadDonate2Packages drives the catalog: it cancels any running request, fetches packages for the
 * platform name and, only when isStoreAvailable is true, merges them with store product prices in
 * deliverStoreCatalog. The merged list is kept in a snapshot that startDonate2Purchase reads to
 * check package codes, and is handed to the purchase manager to resolve parked Google purchases.
 * Small LiveData and StateFlow holders carry audio, review-prompt and calendar state.
 */
package com.norvavex.bronline.game.core.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.billing.purchase.PurchaseInternalId
import app.billing.purchase.PurchaseStore
import calendar.CalendarPage
import com.norvavex.bronline.analytics.AdjustEngine
import com.norvavex.bronline.analytics.AnalyticsFirebaseIdsProvider
import com.norvavex.bronline.analytics.TtclidStorageProvider
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.core.utils.DonateTarget
import com.norvavex.bronline.game.core.utils.AppLogger as ILog
import com.norvavex.bronline.game.core.utils.payment.Donate2BillingBridge
import com.norvavex.bronline.game.core.utils.payment.calculatePromoCoins
import com.norvavex.bronline.game.core.utils.payment.Donate2StoreCatalogMatchResult
import com.norvavex.bronline.game.core.utils.payment.Donate2StoreCatalogPackage
import com.norvavex.bronline.game.core.utils.payment.Donate2StoreCatalogPromo
import com.norvavex.bronline.game.core.utils.payment.PurchaseConnection
import com.norvavex.bronline.game.core.utils.payment.PurchaseManager
import com.norvavex.bronline.game.core.utils.payment.StoreCatalogProduct
import com.norvavex.bronline.game.model.remote.response.donate2.Donate2PackagesResponse
import com.norvavex.bronline.launcher.network.ApiServiceProvider
import com.norvavex.bronline.launcher.network.Donate2Api
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import configuration.CarColorsState
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import app.ui.popup.ScreenLauncher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import app.preferences.PreferencesRepository

/**
 * The class extends both ViewModel and ViewModelProvider.Factory, and every collaborator arrives
 * through the constructor. storeGateway is internal rather than private, so other code in the
 * module can reach the same gateway.
 */
class JNIActivityViewModel(
    private val application: Application,
    internal val storeGateway: PurchaseConnection,
    private val actionWithJson: ScreenLauncher,
    private val purchaseManager: PurchaseManager,
    private val preferencesRepository: PreferencesRepository,
    private val ttclidStorage: TtclidStorageProvider,
    private val analyticsFirebaseIdsProvider: AnalyticsFirebaseIdsProvider,
    private val adjustEngine: AdjustEngine
) : ViewModel(), ViewModelProvider.Factory {

    internal val configurationsJsonStateFlow = MutableStateFlow(CarColorsState())

    @Volatile
    private var donate2StoreCatalogSnapshot: List<Donate2StoreCatalogPackage> = emptyList()
    /**
     * Holds the job of the latest catalog load so that loadDonate2Packages can cancel it before
     * starting another.
     */
    private var donate2CatalogRequest: Job? = null

    private val _audioFile = MutableLiveData(0)
    private val audioFileId: LiveData<Int> = _audioFile
    private val _isNeedToShowReview = MutableLiveData(false)
    /**
     * Coroutines launched with this handler send uncaught exceptions to Crashlytics instead of
     * crashing the app.
     */
    private val coroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }

    private val legacyStorefrontOffersState = storeGateway.observePurchases()
    /**
     * Counts archive reads made through getListFromArchive. It goes up by one on every read,
     * whether it succeeds or fails.
     */
    private val _counterOfRequests = MutableStateFlow(0)
    private val counterOfRequests = _counterOfRequests.asStateFlow()

    private val _isFailedRequest = MutableStateFlow(false)
    private val isFailedRequest = _isFailedRequest.asStateFlow()

    private val _isNeedRestart = MutableStateFlow(false)
    private val isNeedRestart = _isNeedRestart.asStateFlow()

    // last page selected on the calendar tab, NONE until one is selected
    private var calendarSavedPage = CalendarPage.NONE

    /**
     * Subscribing at construction means that verification failures emitted from then on reach
     * StorefrontStateCollector.
     */
    init {
        launchInScope {
            purchaseManager.verificationFailures.collect(StorefrontStateCollector())
        }
    }

    /**
     * An empty string from the archive is logged as FAIL but is still counted and still passed to
     * Gson, so callers get whatever Gson makes of empty input instead of an exception raised here.
     */
    internal fun <T> getListFromArchive(gson: Gson, fileName: String, type: Type): T {
        val json = JNILib.getJsonFromArchive(fileName)
        if (json.isEmpty()) {
            ILog.info("JNIActivityViewModel getListFromArchive: $fileName FAIL")
            _counterOfRequests.update { it + 1 }
        } else {
            ILog.info("JNIActivityViewModel getListFromArchive: $fileName success")
            _counterOfRequests.update { it + 1 }
        }

        return gson.fromJson(json, type)
    }

    fun disconnectStore() {
        storeGateway.disconnect()
    }

    fun getConfigurationFlow() =
        configurationsJsonStateFlow.asStateFlow()

    fun getPlatformName(): String =
        "site"

    fun isStoreAvailable(): Boolean =
        false

    /**
     * A blank package code returns before any identifier is read, so no purchase page opens. A
     * missing ttclid or app instance id is sent as an empty string, and the adid is passed on as
     * returned.
     */
    fun reportPurchaseEvent(packageCode: String, email: String) {
        if (packageCode.isBlank()) return

        val ttclid = ttclidStorage.getTtclid().orEmpty()
        val browserId = analyticsFirebaseIdsProvider.getCompletedAppInstanceId().orEmpty()
        val adid = adjustEngine.getAdid()

        Donate2BillingBridge.openWebPurchase(
            target = DonateTarget.Package(packageCode),
            email = email,
            ttclid = ttclid,
            browserId = browserId,
            adid = adid,
        )
    }

    /**
     * Works the same way as reportPurchaseEvent but targets an amount by numeric id, and it has no
     * blank check, so every call opens the purchase.
     */
    fun reportPurchaseEventById(donateId: Int, email: String) {
        val ttclid = ttclidStorage.getTtclid().orEmpty()
        val browserId = analyticsFirebaseIdsProvider.getCompletedAppInstanceId().orEmpty()
        val adid = adjustEngine.getAdid()

        Donate2BillingBridge.openWebPurchase(
            target = DonateTarget.Amount(donateId),
            email = email,
            ttclid = ttclid,
            browserId = browserId,
            adid = adid,
        )
    }

    fun handleIntent(intent: Intent) {
        storeGateway.handleIntent(intent)
    }

    fun startObservingPurchases() {
        // lazy delays building the Gson instance until JsonRequestCoroutine first reads it. The
        // launch uses the Crashlytics handler, so a failure there is recorded instead of crashing.
        val gson = lazy { Gson() }
        viewModelScope.launch(coroutineExceptionHandler) {
            JsonRequestCoroutine(gson)
        }
    }

    /**
     * Needs a live JNIActivity context, or it returns silently. Copying the volatile snapshot into
     * a local gives one consistent list for the lookup. A non-blank code found in the snapshot
     * answers store_not_available, and any other code answers invalid_package. For example, code
     * "p1" with an empty snapshot goes to invalid_package.
     */
    fun startDonate2Purchase(packageCode: String) {
        if (JNIActivity.getContext() == null) return

        val activeCatalog = donate2StoreCatalogSnapshot
        val pkg = activeCatalog.find { it.code == packageCode }

        if (!packageCode.isBlank() && pkg != null) {
            Donate2BillingBridge.deliverPurchaseError(
                platform = getPlatformName(),
                error = "store_not_available",
            )
            return
        }

        ILog.error("funName=startDonate2PurchaseFromNative, invalid package, packageCode=$packageCode", "BILLING")
        Donate2BillingBridge.deliverPurchaseError(
            platform = getPlatformName(),
            error = "invalid_package",
        )
    }

    /**
     * With no context it returns. With a context it does nothing further, and productId is not
     * read.
     */
    fun startProductPurchase(productId: String) {
        if (JNIActivity.getContext() == null) return
    }

    /**
     * Cancelling the previous job first means only the newest request delivers packages or errors
     * to the bridge. The path goes: no API service gives api_not_configured, a failed fetch stops
     * (requestDonate2Packages has already reported it), an unavailable store delivers the raw
     * response with the x2 flag, and otherwise the store merge runs.
     */
    fun loadDonate2Packages() {
        donate2CatalogRequest?.cancel()

        donate2CatalogRequest = viewModelScope.launch(coroutineExceptionHandler) {
            val platform = getPlatformName()
            val api = ApiServiceProvider.getDonate2ApiService() ?: run {
                Donate2BillingBridge.deliverCatalogError(
                    platform = platform,
                    error = "api_not_configured",
                )
                return@launch
            }

            val response = requestDonate2Packages(api, platform) ?: return@launch

            if (!isStoreAvailable()) {
                Donate2BillingBridge.deliverPackages(response, JNILib.isX2())
                return@launch
            }

            deliverStoreCatalog(api, platform, response)
        }
    }

    fun reloadDonate2Packages() {
        loadDonate2Packages()
    }

    /**
     * Empties the snapshot first, so while and after this runs startDonate2Purchase treats every
     * code as invalid_package. The catalog is then fetched for the fixed platform "site" and
     * delivered unmerged.
     */
    private suspend fun requestPackages(api: Donate2Api) {
        // обновляем данные магазина
        donate2StoreCatalogSnapshot = emptyList()

        val platform = "site"
        val response = requestDonate2Packages(api, platform) ?: return

        Donate2BillingBridge.deliverPackages(response, JNILib.isX2())
    }

    /**
     * Asks the store for its products, then builds one Donate2StoreCatalogPackage for each API
     * package whose product and promo can be priced from those products. Packages that can't be
     * priced are excluded. Cancellation is rethrown so the job stops instead of being reported as
     * a catalog failure.
     */
    private suspend fun deliverStoreCatalog(api: Donate2Api, platform: String, response: Donate2PackagesResponse) {
        val queriedProducts: List<StoreCatalogProduct> = try {
            // спросить продукты у платформы
            storeGateway.getProducts()
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            ILog.error(
                "funName=requestDonate2Packages, queryCatalogProducts exception=$e",
                "BILLING",
            )
            // After a store query error, a ready gateway falls back to the site catalog, and a
            // gateway that isn't ready reports store_catalog_failed. In both cases nothing further
            // is merged.
            if (storeGateway.isReady()) {
                // магазин недоступен, каталог запрашивается заново для site
                requestPackages(api)
            } else {
                Donate2BillingBridge.deliverCatalogError(
                    platform = platform,
                    error = "store_catalog_failed",
                )
            }

            return
        }

        // When the gateway reports ready here, the log treats the store as unavailable in the
        // region, and the site catalog is delivered in place of a merge.
        if (storeGateway.isReady()) {
            ILog.d(
                "funName=requestDonate2Packages, platform=$platform, store purchases are unavailable for the region, switching to platform=site",
                "BILLING"
            )

            requestPackages(api)
            return
        }

        val isX2 = JNILib.isX2()
        val requestedPackages = response.packages.orEmpty()
        // Indexes store products by productId, so each lookup is a map get. If two products share
        // an id, associateBy keeps the last one.
        val packagesByProductId = queriedProducts.associateBy { it.productId }
        val excludedCodes = mutableListOf<String>()
        val packages = mutableListOf<Donate2StoreCatalogPackage>()

        requestedPackages.forEach { dto ->
            val promo = dto.promo
            val promoType = promo?.type
            // Blank or null base product ids become null, so "" and " " count as no base product.
            val promoProductId = promo?.baseProductId.takeIf {
                promo != null && !it.isNullOrBlank()
            }
            val coins = dto.coins
            val promoValue = promo?.value
            val promoCoins = calculatePromoCoins(
                amount = coins,
                isDouble = isX2,
                promoType = promoType,
                bonusCoins = promoValue,
            )
            // Stays null when a package is excluded. A null result from calculatePromoCoins, or a
            // main product that is missing or lacks a non-negative price or a non-blank currency,
            // leaves it null.
            var packageOrNull: Donate2StoreCatalogPackage? = null

            // сначала ищем основной товар
            if (promoCoins != null) {
                val product = dto.productId?.let(packagesByProductId::get)
                val mainPriceMicros = product?.priceMicros
                val mainCurrency = product?.currency?.takeIf { it.isNotBlank() }

                if (product != null && mainPriceMicros != null && mainPriceMicros >= 0 && mainCurrency != null) {
                    var isPromoMatched = true
                    val finalPrice: Donate2StoreCatalogPromo?

                    if (isX2) {
                        // при x2 флаге цены - всегда основная
                        finalPrice = null
                    } else {
                        if (promo == null) {
                            // цена без промо, основная цена
                            finalPrice = null
                        } else {
                            // A discount promo with no base product id can't be priced, so the
                            // whole package is excluded, not just its promo. For example, type
                            // "discount" with baseProductId "" is excluded.
                            val requiresNone =
                                promoProductId == null && promoType == "discount"

                            if (requiresNone) {
                                // по типу нужен id основного товара и валюта
                                finalPrice = null
                                isPromoMatched = false
                            } else {
                                val promoProduct =
                                    promoProductId?.let(packagesByProductId::get)
                                val basePriceMicros = promoProduct?.priceMicros
                                val baseCurrency =
                                    promoProduct?.currency?.takeIf { it.isNotBlank() }

                                // A base product that is missing, has a negative price or uses a
                                // different currency excludes the package. For example, main RUB
                                // and base USD are rejected. A non-discount promo with no base id
                                // passes with null base fields.
                                if (promoProductId != null && (basePriceMicros == null || basePriceMicros < 0 || baseCurrency != mainCurrency)) {
                                    finalPrice = null
                                    isPromoMatched = false
                                } else {
                                    finalPrice = Donate2StoreCatalogPromo(
                                        type = promo.type,
                                        value = promo.value,
                                        baseProductId = promoProductId,
                                        basePriceMicros = basePriceMicros,
                                        baseCurrency = baseCurrency,
                                        endsAt = promo.endsAt,
                                    )
                                    /* есть цена basePriceMicros >= 0 и валюта совпадает с основной */
                                }
                            }
                        }
                    }

                    // Only matched packages are built, with coins taken from calculatePromoCoins
                    // and the original coins kept in originCoins.
                    if (isPromoMatched) {
                        packageOrNull = Donate2StoreCatalogPackage(
                            // берем данные каталога и добавляем данные из магазина
                            code = dto.code,
                            name = dto.name,
                            originCoins = dto.coins,
                            coins = promoCoins,
                            productId = product.productId,
                            priceMicros = mainPriceMicros,
                            currency = mainCurrency,
                            isX2 = isX2,
                            promo = finalPrice,
                        )
                    }
                }
            }

            // если пакет продуктов пустой добавить код исключенного пакета в коллекцию
            if (packageOrNull == null) excludedCodes += dto.code

            packageOrNull?.let(packages::add)
        }

        val packageBuildResult = Donate2StoreCatalogMatchResult(
            packages = packages,
            excludedPackageCodes = excludedCodes,
        )

        // A partial mismatch is only logged, and the matched packages are still delivered.
        if (packageBuildResult.excludedPackageCodes.isNotEmpty()) {
            ILog.d(
                "funName=requestDonate2Packages, platform=$platform, errorCode=store_catalog_mismatch, isX2=$isX2, deliveredCount=${packageBuildResult.packages.size}, excludedPackageCodes=${packageBuildResult.excludedPackageCodes}",
                "BILLING",
            )
        }

        // An error is reported only when the API sent packages but none matched. An empty API list
        // falls through and delivers an empty catalog.
        if (requestedPackages.isNotEmpty() && packageBuildResult.packages.isEmpty()) {
            // пустой список
            ILog.d(
                "funName=requestDonate2Packages, platform=$platform, errorCode=store_catalog_empty, requestedCount=${requestedPackages.size}, excludedPackageCodes=${packageBuildResult.excludedPackageCodes}",
                "BILLING",
            )
            Donate2BillingBridge.deliverCatalogError(
                platform = platform,
                error = "store_catalog_empty",
            )
            return
        }

        // сохранили snapshot данных каталога сразу при пришнятии пакета
        donate2StoreCatalogSnapshot = packageBuildResult.packages
        registerStoreProducts(packageBuildResult.packages)

        Donate2BillingBridge.deliverCatalog(
            platform = platform,
            packages = buildCatalogJson(packageBuildResult.packages),
        )
    }

    /**
     * Succeeds only when the HTTP response is successful and the body is not null. Otherwise it
     * logs, reports api_failed and returns null. Thrown exceptions report api_exception, while
     * cancellation and non-Exception throwables such as Errors are rethrown.
     */
    private suspend fun requestDonate2Packages(api: Donate2Api, platform: String): Donate2PackagesResponse? =
        runCatching { api.getPackages(platform) }.fold(
            onSuccess = { response ->
                response.body().takeIf { response.raw().isSuccessful && it != null }
                    ?: run {
                        ILog.error(
                            "funName=requestDonate2Packages, platform=$platform, getPackages failed, response=${response.raw()}",
                            "BILLING"
                        )
                        Donate2BillingBridge.deliverCatalogError(
                            platform = platform,
                            error = "api_failed",
                        )
                        null
                    }
            },
            onFailure = { throwable ->
                if (throwable is CancellationException || throwable !is Exception) throw throwable
                ILog.error(
                    "funName=requestDonate2Packages, platform=$platform, getPackages exception=$throwable",
                    "BILLING"
                )
                Donate2BillingBridge.deliverCatalogError(
                    platform = platform,
                    error = "api_exception",
                )
                null
            },
        )

    /**
     * Builds the JSON handed to deliverCatalog. Prices are converted from micros to units, so
     * 1_990_000 becomes 1.99. A missing promo is written as JSON null so the key is always
     * present, while null promo fields are left out entirely.
     */
    private fun buildCatalogJson(
        packages: List<Donate2StoreCatalogPackage>,
    ): JSONArray = JSONArray().apply {
        packages.forEach { item ->
            put(JSONObject().apply {
                put("code", item.code)
                put("name", item.name)
                put("originCoins", item.originCoins)
                put("coins", item.coins)
                put("productId", item.productId)
                put("price", item.priceMicros / 1_000_000.0)
                put("currency", item.currency)
                put("is_x2", item.isX2)
                put("promo", item.promo?.let { promo ->
                    JSONObject().apply {
                        put("type", promo.type)
                        promo.value?.let { put("value", it) }
                        promo.endsAt?.let { put("endsAt", it) }
                        promo.baseProductId?.let { put("baseProductId", it) }
                        promo.basePriceMicros?.let { put("basePrice", it / 1_000_000.0) }
                        promo.baseCurrency?.let { put("baseCurrency", it) }
                    }
                } ?: JSONObject.NULL)
            })
        }
    }

    /**
     * Only runs for the Google store and a non-empty list. It maps each main product id, and any
     * promo base product id, to its package code. If the same product id maps to two codes, toMap
     * keeps the later pair.
     */
    private fun registerStoreProducts(packages: List<Donate2StoreCatalogPackage>) {
        if (storeGateway.getBillingPlatform() == PurchaseStore.GOOGLE && packages.isNotEmpty()) {
            purchaseManager.resolveParkedGooglePurchases(packages.flatMap { item ->
                listOfNotNull(
                    item.productId,
                    item.promo?.baseProductId,
                ).map { it to item.code }
            }.toMap())
        }
    }

    fun getAudioFileId(): LiveData<Int> =
        audioFileId

    fun getCalendarSavedPage(): CalendarPage =
        calendarSavedPage

    /**
     * For every offer in the emitted set, this opens the main screen (screen 100, {"t":1}) and
     * drops any recorded verification failure. An empty set does nothing.
     */
    private inner class StorefrontStateCollector : FlowCollector<Set<PurchaseInternalId>> {
        override suspend fun emit(value: Set<PurchaseInternalId>) {
            value.forEach {
                val id = it.value
                actionWithJson.openMainScreen()
                purchaseManager.removeVerificationFailure(id)
            }
        }
    }

    /**
     * The tune entries are copied unchanged, and only the vinyl copies get selected and startVinyl
     * cleared. The lists are read before update, so the new state is built from those captured
     * lists rather than from it.
     */
    fun clearTuneSelection() {
        val currentTunes = configurationsJsonStateFlow.value.tuneList
        val currentVinyls = configurationsJsonStateFlow.asStateFlow().value.tuneVinylsList

        configurationsJsonStateFlow.update {
            it.copy(
                tuneList = currentTunes.map { tune -> tune.copy() },
                tuneVinylsList = currentVinyls.map { vinyl ->
                    vinyl.copy().apply {
                        selected = false
                        startVinyl = false
                    }
                }
            )
        }
    }

    /**
     * The mutable holder itself is returned, so callers can also reset the review flag.
     */
    fun getNeedToShowReview(): MutableLiveData<Boolean> = _isNeedToShowReview

    fun getLegacyStorefrontOffersState(): StateFlow<List<Any>> =
        legacyStorefrontOffersState

    fun resetAudioFile() { _audioFile.value = 0}

    fun setAudioFile(id: Int) { _audioFile.value = id }

    fun setCalendarSavedPage(selectedPage: CalendarPage) {
        calendarSavedPage = selectedPage
    }

    /**
     * Setting the value directly requires the main thread, because MutableLiveData.setValue
     * asserts it.
     */
    fun showReviewPrompt() { _isNeedToShowReview.value = true }
}
