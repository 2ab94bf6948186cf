/*
 * Builds the app's object graph by hand from the module instances given to the constructor. The
 * App enters through appProvider and becomes the Application and its context, from which the
 * preferences store, the purchase database, the analytics engines and the chain of purchase queue,
 * billing connection and purchase manager are made, and the screen view-model providers draw on
 * these. DoubleCheck providers and by-lazy properties yield one instance per component; a plain
 * Provider lambda builds a new object on each get(). Initializers run top to bottom, so any
 * provider read outside a lambda must be declared above its reader.
 */
package com.norvavex.bronline.launcher.di

import android.app.Application
import app.preferences.PreferencesRepository
import com.norvavex.bronline.analytics.AdvertisingIdProvider
import com.norvavex.bronline.analytics.AnalyticEngineComposite
import com.norvavex.bronline.analytics.AnalyticsBridge
import com.norvavex.bronline.analytics.AnalyticsFirebaseIdsProvider
import com.norvavex.bronline.analytics.AttributionSdk
import com.norvavex.bronline.analytics.DeviceInfoProvider
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIActivity_MembersInjector
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.core.viewmodel.PurchaseViewModelFactory
import app.ui.popup.ScreenLauncher
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.game.core.utils.payment.BillingClientWrapper
import com.norvavex.bronline.game.core.utils.payment.PurchaseConnection
import com.norvavex.bronline.game.core.utils.payment.PurchaseManager
import com.norvavex.bronline.game.core.utils.payment.PurchaseManagerFactory
import com.norvavex.bronline.game.core.utils.payment.PurchaseModuleFactory
import com.norvavex.bronline.game.core.utils.payment.PurchaseQueue
import com.norvavex.bronline.launcher.database.PurchaseDatabase
import dagger.internal.DoubleCheck
import resources.StringResource
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import app.analytics.rating.RatingAnalytics
import com.norvavex.bronline.analytics.AdjustAnalyticsFactory
import com.norvavex.bronline.analytics.AdjustEngine
import com.norvavex.bronline.analytics.AnalyticEngineYandexAppMetrica
import com.norvavex.bronline.analytics.KeyedAnalyticsFactory
import com.norvavex.bronline.analytics.PreferencesAnalyticsFactory
import com.norvavex.bronline.analytics.TtclidStorageProvider
import com.norvavex.bronline.analytics.di.AnalyticsKeyProvider
import com.norvavex.bronline.launcher.fragments.AuthWebViewFragment
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import com.norvavex.bronline.launcher.viewmodel.WebAuthViewModel
import dagger.internal.SetFactory
import app.gui.screen2.ScreenRequester
import app.gui.screen.ScreenSender as ChatScreenSender

/**
 * The app's dependency graph, written by hand from the modules that [AppComponentBuilder] passes
 * and the factories in launcher/di. Singletons are held through [DoubleCheck].
 */
class AppComponent2(
    private val appModule: AppModule,
    private val markerC: LauncherDiStabilityMarkerC,
    private val databaseModule: DatabaseModule,
    private val markerD: LauncherDiStabilityMarkerD,
    private val markerA: LauncherDiStabilityMarkerA,
    private val coreServiceModule: CoreServiceModule,
    private val markerB: LauncherDiStabilityMarkerB,
    app: App,
) : AppComponent {
    /**
     * InstanceFactory returns the one App passed in; AppProvider.create receives it with
     * appModule, and the Application and context providers below start from this provider.
     */
    private val appProvider: Provider<App> = AppProvider.create(appModule, InstanceFactory.create(app) as InstanceFactory<App>)
    /**
     * Adapts the App provider to the Application type the factories take; each get() delegates, so
     * it yields the same App.
     */
    private val applicationProvider = Provider<Application> { appProvider.get() }
    private val applicationContextProvider = ApplicationContextProvider.create(appModule, applicationProvider)
    /**
     * DoubleCheck keeps the first preferences store it builds, so the repository view below and
     * all its readers share one instance.
     */
    private val preferencesStoreProvider = DoubleCheck.provider(PreferencesProvider.create(databaseModule, applicationContextProvider))
    /**
     * Hands out that cached store under the PreferencesRepository type; no second store is built.
     */
    private val repositoryProvider = Provider<PreferencesRepository> { preferencesStoreProvider.get() }

    /**
     * The two view-model factories receive providers, so their view models are built only when the
     * activity asks; the preferences, the analytics composite and the main factory are resolved
     * during this call.
     */
    fun inject(activity: JNIActivity) {
        JNIActivity_MembersInjector.injectJniActivityViewModelFactory(activity, ProviderViewModelFactory(jniActivityViewModelProvider))
        JNIActivity_MembersInjector.injectAuthVMFactory(activity, ProviderViewModelFactory(webAuthViewModelProvider))
        JNIActivity_MembersInjector.injectPreferences(activity, repositoryProvider.get())
        JNIActivity_MembersInjector.injectAnalyticEngineComposite(activity, analyticEngineComposite)
        JNIActivity_MembersInjector.injectMainActivityViewModelFactory(activity, mainActivityViewModelFactory())
    }

    // the analytics that GuiManager hands to its jobs
    val analyticEngineComposite: AnalyticEngineComposite by lazy {
        // Built once, on first access of the lazy property. The map holds providers, so
        // constructing it builds no engine, and each get() returns the AppMetrica or Adjust
        // DoubleCheck singleton declared below.
        AnalyticEngineComposite(mapOf(
            AttributionSdk.YANDEX_APP_METRICA to javax.inject.Provider<AnalyticsBridge> { appMetricaProvider.get() },
            AttributionSdk.ADJUST to javax.inject.Provider<AnalyticsBridge> { adjustProvider.get() },
        ))
    }
    /**
     * Both lazy, so one instance each per component, built from the App on first access; several
     * providers below wrap this value in Provider { ... } to pass it where a provider is expected.
     */
    val analyticsFirebaseIdsProvider: AnalyticsFirebaseIdsProvider by lazy { AnalyticsFirebaseIdsProvider(appProvider.get()) }
    val advertisingIdProvider: AdvertisingIdProvider by lazy { AdvertisingIdProvider(appProvider.get()) }

    // strings and the purchase flow, for the view models that take them
    val stringResourceProvider: Provider<StringResource> = ContextConfiguredProvider.create(markerD, applicationContextProvider)
    /**
     * One purchase database per component; the purchase DAO provider and the queue below are both
     * built on it.
     */
    private val purchaseDatabaseProvider: Provider<PurchaseDatabase> =
        DoubleCheck.provider(PurchaseDatabaseProvider.create(databaseModule, applicationContextProvider))
    /**
     * The first get() builds the purchase module factory and takes its product once; DoubleCheck
     * returns that queue afterwards. The AppMetrica, ttclid and Adjust providers are declared
     * further down, and reading them inside this lambda defers the read to get(); read outside a
     * lambda at this point they would still be null.
     */
    val purchaseQueueProvider: Provider<PurchaseQueue> = DoubleCheck.provider(Provider {
        // The ids object goes in as a provider around the lazy property, so the lazy value is not
        // forced until that provider is read.
        PurchaseModuleFactory.create(
            applicationProvider, purchaseDatabaseProvider, PurchaseDaoProvider.create(databaseModule, purchaseDatabaseProvider),
            appMetricaProvider, Provider { analyticsFirebaseIdsProvider }, ttclidProvider, adjustProvider,
        ).get() as PurchaseQueue
    })
    /**
     * Single billing wrapper; its first get() also forces the purchase queue to be built, because
     * the wrapper is constructed with it.
     */
    val purchaseConnectionProvider: Provider<PurchaseConnection> =
        DoubleCheck.provider(Provider { BillingClientWrapper(appProvider.get(), purchaseQueueProvider.get()) })
    /**
     * Single purchase manager over the queue and connection singletons. The
     * PreferencesAnalyticsFactory here is the payment package's class, not the analytics package's
     * class of the same name that is imported above and builds the ttclid storage.
     */
    val purchaseManagerProvider: Provider<PurchaseManager> = DoubleCheck.provider(Provider {
        PurchaseManagerFactory.create(
            purchaseQueueProvider,
            com.norvavex.bronline.game.core.utils.payment.PreferencesAnalyticsFactory.create(repositoryProvider, Provider { analyticEngineComposite }),
            purchaseConnectionProvider, ResourceProvider.create(markerA), ModuleProvider.create(markerA),
        ).get() as PurchaseManager
    })

    // activity view model
    private val jniActivityViewModelProvider = Provider {
        // Not cached: each get() runs PurchaseViewModelFactory.create again and yields a new
        // JNIActivityViewModel, and its ScreenLauncher is taken from a fresh
        // ScreenLauncherProvider each time that provider is read.
        PurchaseViewModelFactory.create(
            applicationProvider, purchaseConnectionProvider, Provider { ScreenLauncherProvider.create(markerC).get() as ScreenLauncher }, purchaseManagerProvider,
            repositoryProvider, ttclidProvider, Provider { analyticsFirebaseIdsProvider }, adjustProvider,
        ).get() as JNIActivityViewModel
    }

    /** The app's build and device facts, with or without the attribution id. */
    fun appBuildDeps(): DeviceInfoProvider = DeviceInfoProvider(appProvider.get(), adjustProvider.get(), repositoryProvider.get())

    // launcher: analytics engines, the launcher's view models and its injection targets
    private val ttclidProvider: Provider<TtclidStorageProvider> =
        DoubleCheck.provider(Provider { PreferencesAnalyticsFactory.create(repositoryProvider).get() as TtclidStorageProvider })
    /**
     * Single AppMetrica engine; its key is passed as a provider, so AnalyticsKeyProvider is
     * consulted no earlier than the engine's build.
     */
    private val appMetricaProvider: Provider<AnalyticEngineYandexAppMetrica> = DoubleCheck.provider(Provider {
        KeyedAnalyticsFactory.create(
            applicationProvider, repositoryProvider, Provider { AnalyticsKeyProvider.getInstance().get() as String }, ttclidProvider,
        ).get() as AnalyticEngineYandexAppMetrica
    })
    /**
     * Single Adjust engine, handed an empty set: SetFactory.builder(0, 0) declares no individual
     * and no collection contributions.
     */
    private val adjustProvider: Provider<AdjustEngine> = DoubleCheck.provider(Provider {
        AdjustAnalyticsFactory.create(applicationProvider, repositoryProvider, SetFactory.builder<Any>(0, 0).build()).get() as AdjustEngine
    })
    /**
     * Not cached, so the activity's auth factory and AuthWebViewFragment's factory each get their
     * own WebAuthViewModel from get().
     */
    private val webAuthViewModelProvider = Provider { WebAuthViewModel(appProvider.get()) }
    private val mainActivityViewModelProvider = Provider {
        // Each get() builds a fresh MainActivityViewModel; its rating analytics wrap the same lazy
        // composite the activity receives.
        com.norvavex.bronline.launcher.viewmodel.AppViewModelFactory.create(
            stringResourceProvider, applicationProvider, repositoryProvider,
            Provider { RatingAnalytics(analyticEngineComposite) }, Provider { analyticsFirebaseIdsProvider },
            purchaseManagerProvider,
        ).get() as com.norvavex.bronline.launcher.viewmodel.MainActivityViewModel
    }

    /**
     * Returns a new factory on each call, each over the same uncached provider; JNIActivity
     * receives one through inject.
     */
    fun mainActivityViewModelFactory() = ProviderViewModelFactory(mainActivityViewModelProvider)

    fun inject(worker: com.norvavex.bronline.launcher.download.UpdateManagerWorker) {
        // The worker gets one string resource object fetched at injection time.
        worker.stringResource = stringResourceProvider.get()
    }

    // launcher: nickname / support chat
    private val helpshiftInitializerProvider: Provider<HelpshiftInitializer> = DoubleCheck.provider(Provider {
        // Cached support-chat initializer made from the App and a markerB config; the manager
        // below takes it as a provider, so both resolve to this one instance.
        AppSessionProvider.create(appProvider, Provider { HelpshiftConfigProvider.create(markerB).get() as HelpshiftConfig }).get() as HelpshiftInitializer
    })
    /** One support-chat manager for the app; building it hands it to the engine (nativeInit). */
    val helpshiftManagerProvider: Provider<HelpshiftManager> = DoubleCheck.provider(
        HelpshiftManager_Factory.create(appProvider, helpshiftInitializerProvider, Provider { appBuildDeps() }, Provider { analyticsFirebaseIdsProvider })
    )

    fun inject(fragment: AuthWebViewFragment) {
        fragment.mainVMFactory = ProviderViewModelFactory(webAuthViewModelProvider)
        // These three are the same singletons the purchase queue was built with, so the fragment
        // and the purchase flow report through one set of engines.
        fragment.ttclidStorageProvider = ttclidProvider.get()
        fragment.appMetrica = appMetricaProvider.get()
        fragment.adjust = adjustProvider.get()
    }

    // rent, panel info, gifts
    private val rentViewModelProvider = Provider {
        // Each get() builds a RentViewModel around a new RentProvider result from markerC; the
        // injected factory only wraps this provider.
        com.norvavex.bronline.game.gui.rent.RentViewModel(RentProvider.create(markerC).get() as com.norvavex.bronline.game.gui.rent.RentActionWithJson)
    }
    /**
     * Created eagerly rather than inside a lambda, so applicationProvider and repositoryProvider
     * must already be initialized above this line.
     */
    private val panelInfoViewModelProvider =
        com.norvavex.bronline.game.gui.panelinfo.PanelInfoFactory.create(PanelInfoProvider.create(markerC), applicationProvider, repositoryProvider)
    private val giftsViewModelProvider = Provider {
        // CommonServiceProvider.create(markerC) is called again for each view model and cast to
        // LocalNotification; the same call recurs in many screens below.
        com.norvavex.bronline.game.gui.gifts.GiftsOpenPrizeViewModel(
            GiftsScreenProvider.create(markerC).get() as com.norvavex.bronline.game.gui.gifts.GiftsScreenController,
            CommonServiceProvider.create(markerC).get() as com.norvavex.bronline.game.common.LocalNotification,
            applicationProvider.get(),
        )
    }

    /**
     * Each inject call gives the fragment a new factory over the same uncached rent provider.
     */
    fun inject(fragment: com.norvavex.bronline.game.gui.rent.RentFragment) {
        fragment.factory = ProviderViewModelFactory(rentViewModelProvider)
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.panelinfo.PanelInfoFragment) {
        fragment.factory = ProviderViewModelFactory(panelInfoViewModelProvider)
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.gifts.GiftsFragment) {
        fragment.factory = ProviderViewModelFactory(giftsViewModelProvider)
    }

    // SIM banner
    private val brSimBannerViewModelProvider = Provider {
        // The banner view model takes the Application at build time and the banner actions cast
        // from BrSimBannerProvider's result.
        com.norvavex.bronline.game.gui.brsimbanner.BrSimBannerViewModel(
            applicationProvider.get(),
            BrSimBannerProvider.create(markerC).get() as com.norvavex.bronline.game.gui.brsimbanner.BrSimBannerActions,
        )
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.brsimbanner.BrSimBannerFragment) {
        fragment.factory = ProviderViewModelFactory(brSimBannerViewModelProvider)
    }

    // marketplace
    private val marketplaceViewModelProvider = Provider {
        // The marketplace view model takes four dependencies resolved per build: the screen from
        // MarketplaceScreenProvider, a string resource, the Application and the LocalNotification.
        com.norvavex.bronline.game.gui.marketplace.MarketplaceViewModel(
            MarketplaceScreenProvider.create(markerC).get() as com.norvavex.bronline.game.gui.marketplace.MarketplaceScreen,
            stringResourceProvider.get(),
            applicationProvider.get(),
            CommonServiceProvider.create(markerC).get() as com.norvavex.bronline.game.common.LocalNotification,
        )
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.marketplace.MarketplaceFragment) {
        // This fragment's field is mainFactory, not factory as in most screens here.
        fragment.mainFactory = ProviderViewModelFactory(marketplaceViewModelProvider)
    }

    // notifications
    private val notificationViewModelProvider = Provider {
        // Shares helpshiftManagerProvider, a DoubleCheck singleton, so these notification view
        // models use the same support-chat manager as every other reader of that provider.
        com.norvavex.bronline.launcher.viewmodel.NotificationViewModelFactory.create(
            Provider { CommonServiceProvider.create(markerC).get() as com.norvavex.bronline.game.common.LocalNotification },
            stringResourceProvider, helpshiftManagerProvider,
        ).get() as com.norvavex.bronline.launcher.viewmodel.NotificationViewModel
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.notification.NotificationHost) {
        fragment.factory = ProviderViewModelFactory(notificationViewModelProvider)
    }

    // gas-man screens, clicker duel
    private val gasmanViewModelFactory = object : androidx.lifecycle.ViewModelProvider.Factory {
        // The when compares the requested class exactly: GasmanParentViewModel gets the parent
        // model, and any other class falls to the else branch and gets a GasmanGameViewModel; the
        // annotation silences the unchecked cast to T. One object serves both gasman fragments,
        // and each create() builds a new model.
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            // GuiManager.getInstance() is read at each create(), not when this component is built.
            com.norvavex.bronline.game.gui.gasmangame.viewmodel.GasmanParentViewModel::class.java ->
                com.norvavex.bronline.game.gui.gasmangame.viewmodel.GasmanParentViewModel(
                    gasmanactions.GasmanActionsWithJson(com.norvavex.bronline.game.GuiManager.getInstance()),
                )
            else -> com.norvavex.bronline.game.gui.gasmangame.viewmodel.GasmanGameViewModel(
                CommonServiceProvider.create(markerC).get() as com.norvavex.bronline.game.common.LocalNotification,
            )
        } as T
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.gasmangame.ui.GasmanGameFragment) {
        fragment.factory = gasmanViewModelFactory
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.gasmangame.ui.GasmanLoadingFragment) {
        fragment.factory = gasmanViewModelFactory
    }

    private val clickerViewModelProvider = Provider {
        // Wraps GuiManager's instance in a new ScreenRequester for each clicker view model.
        com.norvavex.bronline.game.gui.clicker.ClickerViewModel(
            ScreenRequester(com.norvavex.bronline.game.GuiManager.getInstance()), applicationProvider.get(),
        )
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.clicker.ClickerFragment) {
        fragment.factory = ProviderViewModelFactory(clickerViewModelProvider)
    }

    // social-network link
    private val socialNetworkLinkViewModelProvider = Provider {
        // The sender is built directly on GuiManager's instance rather than through a markerC
        // provider.
        com.norvavex.bronline.game.gui.socialnetworklink.viewmodel.SocialNetworkLinkViewModel(
            com.norvavex.bronline.game.gui.socialnetworklink.SocialNetworkLinkSender(com.norvavex.bronline.game.GuiManager.getInstance()),
            stringResourceProvider.get(),
        )
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.socialnetworklink.SocialNetworkLinkFragment) {
        fragment.mainFactory = ProviderViewModelFactory(socialNetworkLinkViewModelProvider)
    }

    // season-pass reward shop
    private val bpRewardsViewModelProvider = Provider {
        // BpRewardsProvider's result is cast to BpRewardsNetworkSender at each build, together
        // with a string resource and the Application.
        com.norvavex.bronline.game.gui.bprewards.BpRewardsViewModel(
            BpRewardsProvider.create(markerC).get() as com.norvavex.bronline.game.gui.bprewards.BpRewardsNetworkSender,
            stringResourceProvider.get(), applicationProvider.get(),
        )
    }

    /**
     * Internal, so only code in the same module can call this overload.
     */
    internal fun inject(fragment: com.norvavex.bronline.game.gui.bprewards.BpRewardsFragment) {
        fragment.factory = ProviderViewModelFactory(bpRewardsViewModelProvider)
    }
    private val talmeTixBannerViewModelProvider = Provider {
        // Uses actions.ActionWithJSON on GuiManager; the holiday screen below casts to a different
        // type of the same simple name in its own package.
        com.norvavex.bronline.game.gui.blackpassbanner.viewmodel.TalmeTixBannerViewModel(
            actions.ActionWithJSON(com.norvavex.bronline.game.GuiManager.getInstance()), applicationProvider.get(),
        )
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.blackpassbanner.TalmeTixBannerFragment) {
        fragment.factory = ProviderViewModelFactory(talmeTixBannerViewModelProvider)
    }

    // calendar
    private val calendarViewModelProvider = Provider {
        // The calendar view model gets a navigator built on GuiManager's instance, a
        // LocalNotification and a string resource, all made anew per build.
        com.norvavex.bronline.game.gui.calendar.CalendarViewModel(
            com.norvavex.bronline.game.gui.calendar.CalendarNavigator(com.norvavex.bronline.game.GuiManager.getInstance()),
            CommonServiceProvider.create(markerC).get() as com.norvavex.bronline.game.common.LocalNotification,
            stringResourceProvider.get(),
        )
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.calendar.GUICalendar) {
        fragment.factory = ProviderViewModelFactory(calendarViewModelProvider)
    }

    // plates, taxi order
    private val platesViewModelProvider =
        com.norvavex.bronline.game.gui.plates.PlatesFactory.create(PlatesProvider.create(markerC), stringResourceProvider)

    /**
     * The plates provider was created at construction by PlatesFactory.create, with no lambda
     * deferring it, from PlatesProvider and stringResourceProvider.
     */
    fun inject(fragment: com.norvavex.bronline.game.gui.plates.PlatesFragment) {
        fragment.factory = ProviderViewModelFactory(platesViewModelProvider)
    }

    private val taxiOrderViewModelProvider = Provider {
        // TaxiOrderCallbacks is what this provider yields as the taxi-order fragment's view model.
        com.norvavex.bronline.game.gui.taxiorder.TaxiOrderCallbacks(
            TaxiOrderScreenProvider.create(markerC).get() as com.norvavex.bronline.game.gui.taxiorder.TaxiOrderScreen
        )
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.taxiorder.BaseFragmentTaxiOrder) {
        fragment.mainFactory = ProviderViewModelFactory(taxiOrderViewModelProvider)
    }

    // craft
    private val craftViewModelProvider = Provider {
        // The craft view model takes four dependencies, the first cast from CraftProvider's result
        // to CraftDialogActions.
        com.norvavex.bronline.game.gui.craft.CraftViewModel(
            CraftProvider.create(markerC).get() as com.norvavex.bronline.game.gui.craft.CraftDialogActions,
            CommonServiceProvider.create(markerC).get() as com.norvavex.bronline.game.common.LocalNotification,
            stringResourceProvider.get(),
            applicationProvider.get(),
        )
    }

    /**
     * The target is the craft package's CasesViewModel, which has a factory field; it receives the
     * craft provider, not the cases provider further down.
     */
    fun inject(fragment: com.norvavex.bronline.game.gui.craft.CasesViewModel) {
        fragment.factory = ProviderViewModelFactory(craftViewModelProvider)
    }

    // holiday events
    private val jalriViaViewModelProvider = Provider {
        // The cast is to the jalrivia package's own ActionWithJSON, and this view model also takes
        // the cached preferences repository.
        com.norvavex.bronline.game.gui.jalrivia.JalriViaViewModel(
            JalriViaScreenProvider.create(markerC).get() as com.norvavex.bronline.game.gui.jalrivia.ActionWithJSON,
            stringResourceProvider.get(), applicationProvider.get(), repositoryProvider.get(),
        )
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.jalrivia.JalriViaFragment) {
        fragment.factory = ProviderViewModelFactory(jalriViaViewModelProvider)
    }

    // tutorial hints, chat
    private val tutorialViewModelProvider = Provider {
        // Each get() calls TutorialHintsViewModelFactory.create anew and casts its product to
        // TutorialViewModel.
        com.norvavex.bronline.game.gui.tutorialhints.TutorialHintsViewModelFactory.create(
            TutorialHintsScreenProvider.create(markerC), repositoryProvider,
        ).get() as com.norvavex.bronline.game.gui.tutorialhints.TutorialViewModel
    }
    private val chatViewModelProvider = Provider {
        // ChatScreenSender is this file's import alias for app.gui.screen.ScreenSender, built on
        // GuiManager's instance for each chat view model.
        com.norvavex.bronline.game.gui.chat.ChatViewModel(stringResourceProvider.get(), ChatScreenSender(com.norvavex.bronline.game.GuiManager.getInstance()))
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.tutorialhints.TutorialHintsFragment) {
        fragment.factory = ProviderViewModelFactory(tutorialViewModelProvider)
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.chat.ChatFragment) {
        fragment.factory = ProviderViewModelFactory(chatViewModelProvider)
    }

    // cases
    private val casesViewModelProvider = Provider {
        // The cases view model takes five dependencies, among them a ScreenController from
        // ScreenControllerProvider and the cached preferences repository.
        com.norvavex.bronline.game.gui.cases.CasesViewModel(
            ScreenControllerProvider.create(markerC).get() as app.ui.screen.ScreenController,
            CommonServiceProvider.create(markerC).get() as com.norvavex.bronline.game.common.LocalNotification,
            stringResourceProvider.get(), applicationProvider.get(), repositoryProvider.get(),
        )
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.cases.CasesFragment) {
        fragment.factory = ProviderViewModelFactory(casesViewModelProvider)
    }

    // entertainment system
    private val entertainmentViewModelProvider = Provider {
        com.norvavex.bronline.game.gui.entertainmentsystem.viewmodel.EntertainmentActionViewModelFactory.create(
            dagger.internal.Provider<actions.ActionRouter> {
                // The inner provider is typed as actions.ActionRouter and builds a new
                // EntertainmentSystemSender on GuiManager each time it is read.
                com.norvavex.bronline.game.gui.entertainmentsystem.EntertainmentSystemSender(com.norvavex.bronline.game.GuiManager.getInstance())
            },
        ).get() as com.norvavex.bronline.game.gui.entertainmentsystem.viewmodel.EntertainmentGamesViewModel
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.entertainmentsystem.ui.EntertainmentSystemFragment) {
        fragment.factory = ProviderViewModelFactory(entertainmentViewModelProvider)
    }

    // admin tools
    private val adminToolsViewModelProvider =
        com.norvavex.bronline.game.gui.admintools.AdminToolsViewModelFactory.create(AdminToolsScreenProvider.create(markerC), stringResourceProvider)

    /**
     * The admin tools provider was created eagerly at construction with stringResourceProvider,
     * declared above it.
     */
    fun inject(fragment: com.norvavex.bronline.game.gui.admintools.AdminToolsFragment) {
        fragment.factory = ProviderViewModelFactory(adminToolsViewModelProvider)
    }

    // the donate shop's and the top-up's view models, activity-scoped and shared with the
    // season pass (their factories for `viewModels(ownerProducer = ::requireActivity) { ... }`)
    private val donateViewModelProvider = Provider {
        // This NotificationViewModelFactory is the donate package's class, distinct from the
        // launcher.viewmodel one used for notifications; its product is cast to DonateViewModel.
        com.norvavex.bronline.game.gui.donate.viewmodel.NotificationViewModelFactory.create(
            HdProvider.create(markerC), CommonServiceProvider.create(markerC),
        ).get() as com.norvavex.bronline.game.gui.donate.viewmodel.DonateViewModel
    }
    private val depositCoinsViewModelProvider = Provider {
        // Shares the ttclid and Adjust singletons with the purchase queue and the auth fragment.
        com.norvavex.bronline.game.gui.donate.viewmodel.AnalyticsViewModelFactory.create(
            HdProvider.create(markerC), ttclidProvider, adjustProvider,
        ).get() as com.norvavex.bronline.game.gui.donate.viewmodel.DepositCoinsViewModel
    }
    /**
     * A getter, so each read returns a new factory over the same provider.
     */
    val donateViewModelFactory get() = ProviderViewModelFactory(donateViewModelProvider)
    val depositCoinsViewModelFactory get() = ProviderViewModelFactory(depositCoinsViewModelProvider)

    // the season pass, its sender on GuiManager
    private val talmeTixMainViewModelProvider = Provider {
        com.norvavex.bronline.game.gui.talmetix.viewmodel.TalmeTixMainViewModel(
            com.norvavex.bronline.game.gui.talmetix.TalmeTixSender(com.norvavex.bronline.game.GuiManager.getInstance()),
            stringResourceProvider.get(), applicationProvider.get(),
        )
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.talmetix.TalmeTixFragment) {
        fragment.factory = ProviderViewModelFactory(talmeTixMainViewModelProvider)
    }
    /**
     * The same provider inject(TalmeTixFragment) wraps, for callers that take the season-pass view
     * model without an inject call.
     */
    val talmeTixMainFactory get() = ProviderViewModelFactory(talmeTixMainViewModelProvider)

    private val donateItemsViewModelProvider = Provider {
        // BasicViewModelFactory.create runs again at each get(), and its product is cast to
        // DonateItemsViewModel.
        com.norvavex.bronline.game.gui.donate.viewmodel.BasicViewModelFactory.create(HdProvider.create(markerC)).get()
            as com.norvavex.bronline.game.gui.donate.viewmodel.DonateItemsViewModel
    }
    val donateItemsViewModelFactory get() = ProviderViewModelFactory(donateItemsViewModelProvider)

    fun inject(fragment: com.norvavex.bronline.game.gui.donate.ui.DepositCoinsFragment) {
        // Receives the lazy ids object itself, forcing its build if nothing earlier did.
        fragment.analyticsFirebaseIdsProvider = analyticsFirebaseIdsProvider
    }

    // fishing
    private val fishingViewModelProvider = Provider {
        // The fishing view model takes the screen cast to FishingScreen, a LocalNotification and
        // the Application.
        com.norvavex.bronline.game.gui.fishing.FishingViewModel(
            FishingScreenProvider.create(markerC).get() as com.norvavex.bronline.game.gui.fishing.FishingScreen,
            CommonServiceProvider.create(markerC).get() as com.norvavex.bronline.game.common.LocalNotification,
            applicationProvider.get(),
        )
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.fishing.BaseFragmentFishing) {
        fragment.factory = ProviderViewModelFactory(fishingViewModelProvider)
    }

    // car tuning
    private val tuningActionViewModelProvider =
        com.norvavex.bronline.game.gui.tuning.viewmodel.TuningActionViewModelFactory.create(
            dagger.internal.Provider<tuningjson.ActionsWithJSON> { TuningActionsWithJsonProvider.create(markerC).get() as tuningjson.ActionsWithJSON },
            dagger.internal.Provider<com.norvavex.bronline.game.gui.tuning.TuningCostCalculator> {
                // TuningScreenProvider's result is cast to TuningCostCalculator inside the lambda,
                // so a new screen provider is created each time the calculator is read.
                TuningScreenProvider.create(markerC).get() as com.norvavex.bronline.game.gui.tuning.TuningCostCalculator
            },
        )
    /**
     * Unlike the action factory above, the notification and summary factories take the markerC
     * providers directly, without a lambda or cast.
     */
    private val tuningNotificationViewModelProvider =
        com.norvavex.bronline.game.gui.tuning.viewmodel.TuningNotificationViewModelFactory.create(
            TuningActionsWithJsonProvider.create(markerC), CommonServiceProvider.create(markerC),
        )
    private val tuningSummaryViewModelProvider =
        com.norvavex.bronline.game.gui.tuning.viewmodel.TuningSummaryViewModelFactory.create(
            TuningActionsWithJsonProvider.create(markerC), TuningScreenProvider.create(markerC),
        )

    /**
     * GUITuning receives six factories: the first five wrap a cast in a lambda, so each view model
     * comes from its factory provider when requested; the last takes the details provider as is.
     */
    fun inject(fragment: com.norvavex.bronline.game.gui.tuning.GUITuning) {
        fragment.actionFactory = ProviderViewModelFactory(Provider { tuningActionViewModelProvider.get() as com.norvavex.bronline.game.gui.tuning.viewmodel.TuningActionViewModel })
        fragment.notificationFactory = ProviderViewModelFactory(Provider { tuningNotificationViewModelProvider.get() as com.norvavex.bronline.game.gui.tuning.viewmodel.TuningNotificationViewModel })
        fragment.summaryFactory = ProviderViewModelFactory(Provider { tuningSummaryViewModelProvider.get() as com.norvavex.bronline.game.gui.tuning.viewmodel.TuningSummaryViewModel })
        // tuningActionOnlyViewModelProvider and tuningStringViewModelProvider are declared below;
        // this works because they are read inside lambdas of a method called on an already
        // constructed component.
        fragment.flagFactory = ProviderViewModelFactory(Provider { tuningActionOnlyViewModelProvider.get() as com.norvavex.bronline.game.gui.tuning.viewmodel.TuningActionOnlyViewModel })
        fragment.mainFactory = ProviderViewModelFactory(Provider { tuningStringViewModelProvider.get() as com.norvavex.bronline.game.gui.tuning.viewmodel.TuningStringViewModel })
        fragment.detailsFactory = ProviderViewModelFactory(tuningDetailsListViewModelProvider)
    }

    // the tuning sub-screens' view models
    private val tuningActionOnlyViewModelProvider =
        com.norvavex.bronline.game.gui.tuning.viewmodel.TuningActionOnlyViewModelFactory.create(
            dagger.internal.Provider<tuningjson.ActionsWithJSON> { TuningActionsWithJsonProvider.create(markerC).get() as tuningjson.ActionsWithJSON },
        )
    /**
     * The string view model's factory takes three providers, the third reading the string resource
     * only when a view model is built.
     */
    private val tuningStringViewModelProvider =
        com.norvavex.bronline.game.gui.tuning.viewmodel.TuningStringViewModelFactory.create(
            dagger.internal.Provider<tuningjson.ActionsWithJSON> { TuningActionsWithJsonProvider.create(markerC).get() as tuningjson.ActionsWithJSON },
            dagger.internal.Provider<com.norvavex.bronline.game.gui.tuning.TuningCostCalculator> {
                TuningScreenProvider.create(markerC).get() as com.norvavex.bronline.game.gui.tuning.TuningCostCalculator
            },
            dagger.internal.Provider<resources.StringResource> { stringResourceProvider.get() },
        )
    private val tuningDetailsListViewModelProvider = Provider {
        // Each details view model gets a new ActionsWithJSON from TuningActionsWithJsonProvider.
        com.norvavex.bronline.game.gui.tuning.viewmodel.TuningDetailsListViewModel(
            TuningActionsWithJsonProvider.create(markerC).get() as tuningjson.ActionsWithJSON,
        )
    }

    // video player
    private val videoPlayerViewModelProvider = Provider {
        // The Application reaches this factory through a dagger.internal.Provider wrapper, read
        // when the video-player view model is built.
        com.norvavex.bronline.game.gui.videoplayer.VideoPlayerViewModelFactory.create(
            VideoPlayerScreenProvider.create(markerC), dagger.internal.Provider { applicationProvider.get() },
        ).get() as com.norvavex.bronline.game.gui.videoplayer.VideoPlayerViewModel
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.videoplayer.VideoPlayerGuiFragment) {
        fragment.factory = ProviderViewModelFactory(videoPlayerViewModelProvider)
    }

    // NPC dialogue
    private val npcInteractionProvider = Provider {
        // The NPC factory is created anew at each get() from NpcInteractionScreenProvider, and its
        // product is cast to NpcInteraction.
        com.norvavex.bronline.game.gui.interactionwithnpc.NpcInteractionFactory.create(
            NpcInteractionScreenProvider.create(markerC),
        ).get() as com.norvavex.bronline.game.gui.interactionwithnpc.NpcInteraction
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.interactionwithnpc.InteractionWithNpcFragment) {
        fragment.factory = ProviderViewModelFactory(npcInteractionProvider)
    }

    // players list
    private val playersListViewModelProvider = Provider {
        // No cast here, so the fragment's factory wraps whatever type
        // PlayersListViewModelFactory's get() returns.
        com.norvavex.bronline.game.gui.playerslist.viewmodel.PlayersListViewModelFactory.create(
            PlayersActionProvider.create(markerC),
        ).get()
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.playerslist.GUIPlayersList) {
        fragment.factory = ProviderViewModelFactory(playersListViewModelProvider)
    }

    // electric repair
    private val electricViewModelProvider = Provider {
        // Electric repair has three view models from three factories, each for its own fragment:
        // this one, the collect-scheme one and the sum-contacts one. This one receives OdProvider
        // and an uncast common-service provider.
        com.norvavex.bronline.game.gui.electric.viewmodel.ElectricActionViewModelFactory.create(
            OdProvider.create(markerC), Provider { CommonServiceProvider.create(markerC).get() },
        ).get() as com.norvavex.bronline.game.gui.electric.viewmodel.ElectricViewModel
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.electric.ui.ElectricHostFragment) {
        fragment.factory = ProviderViewModelFactory(electricViewModelProvider)
    }

    // game action menu
    private val menuViewModelProvider = Provider {
        // The menu view model takes MenuActionsProvider's result cast to menuactions.MenuActions
        // and the Application.
        com.norvavex.bronline.game.gui.menu.viewModel.MenuViewModel(
            MenuActionsProvider.create(markerC).get() as menuactions.MenuActions, applicationProvider.get(),
        )
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.menu.MenuFragment) {
        fragment.factory = ProviderViewModelFactory(menuViewModelProvider)
    }

    // electric repair, the collect-scheme game's own view model
    private val electricScreenViewModelProvider = Provider {
        // The collect-scheme view model takes a LocalNotification provider and the cached
        // preferences repository.
        com.norvavex.bronline.game.gui.electric.viewmodel.ElectricAlertViewModelFactory.create(
            Provider { CommonServiceProvider.create(markerC).get() as com.norvavex.bronline.game.common.LocalNotification },
            repositoryProvider,
        ).get() as com.norvavex.bronline.game.gui.electric.viewmodel.ElectricScreenViewModel
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.electric.ui.CollectSchemeFragment) {
        fragment.factory = ProviderViewModelFactory(electricScreenViewModelProvider)
    }

    // the streamer promo
    private val catchStreamerViewModelProvider = Provider {
        // The streamer-promo view model takes CatchStreamerActions and a LocalNotification, both
        // resolved per build.
        com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerViewModel(
            CatchStreamerProvider.create(markerC).get() as com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerActions,
            CommonServiceProvider.create(markerC).get() as com.norvavex.bronline.game.common.LocalNotification,
        )
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerFragment) {
        fragment.factory = ProviderViewModelFactory(catchStreamerViewModelProvider)
    }

    // YouTube overlay
    private val youtubePlayerViewModelProvider = Provider {
        // YoutubePlayerProviderFactory.create runs at each get(), and its product is cast to
        // YoutubePlayerViewModel.
        com.norvavex.bronline.game.gui.youtubeplayer.YoutubePlayerProviderFactory.create(YoutubePlayerScreenProvider.create(markerC))
            .get() as com.norvavex.bronline.game.gui.youtubeplayer.YoutubePlayerViewModel
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.youtubeplayer.YoutubePlayerFragment) {
        fragment.factory = ProviderViewModelFactory(youtubePlayerViewModelProvider)
    }

    // player rating
    private val ratingViewModelProvider = Provider {
        // The rating view model wraps RatingProvider's result cast to RatingActions.
        com.norvavex.bronline.game.gui.rating.RatingViewModel(
            RatingProvider.create(markerC).get() as com.norvavex.bronline.game.gui.rating.RatingActions,
        )
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.rating.RatingFragment) {
        fragment.factory = ProviderViewModelFactory(ratingViewModelProvider)
    }

    // taxi ride rating
    private val taxiRatingViewModelProvider = Provider {
        // TaxiRatingViewModel is built directly around the screen from TaxiRatingScreenProvider;
        // the fragment field it goes into is mainFactory.
        com.norvavex.bronline.game.gui.taxirating.TaxiRatingViewModel(
            TaxiRatingScreenProvider.create(markerC).get() as com.norvavex.bronline.game.gui.taxirating.TaxiRatingScreen
        )
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.taxirating.BaseFragmentTaxiRating) {
        fragment.mainFactory = ProviderViewModelFactory(taxiRatingViewModelProvider)
    }

    // wound system, module dialog
    private val woundSystemViewModelProvider = Provider {
        // GuiEventSenderProvider goes to the factory uncast, and the product is cast to
        // WoundSystemViewModel.
        com.norvavex.bronline.game.gui.woundsystem.viewmodel.WoundSystemViewModelFactory.create(GuiEventSenderProvider.create(markerC))
            .get() as com.norvavex.bronline.game.gui.woundsystem.viewmodel.WoundSystemViewModel
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.woundsystem.WoundSystemFragment) {
        // This fragment's field is woundSystemFactory.
        fragment.woundSystemFactory = ProviderViewModelFactory(woundSystemViewModelProvider)
    }

    /**
     * Created eagerly at construction, reading stringResourceProvider and applicationProvider from
     * above; ScreenSenderProvider here is separate from the chat's ScreenSender alias.
     */
    private val moduleDialogProvider = com.norvavex.bronline.game.gui.moduledialog.ModuleDialogFactory.create(
        stringResourceProvider, ScreenSenderProvider.create(markerC), applicationProvider
    )

    fun inject(fragment: com.norvavex.bronline.game.gui.moduledialog.ModuleDialogFragment) {
        fragment.factory = ProviderViewModelFactory(moduleDialogProvider)
    }

    // driving school
    private val drivingSchoolViewModelProvider = Provider {
        // Builds a GuiRequestSender on GuiManager inline, the same construction
        // ActionsWithJsonProvider.get() performs, with a new sender for each read.
        com.norvavex.bronline.game.gui.drivingschool.viewmodel.ActionsViewModelProvider.create(
            Provider { game.gui.GuiRequestSender(com.norvavex.bronline.game.GuiManager.getInstance()) }
        ).get() as com.norvavex.bronline.game.gui.drivingschool.viewmodel.DrivingSchoolViewModel
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.drivingschool.ui.DrivingSchoolPageScreen) {
        fragment.factory = ProviderViewModelFactory(drivingSchoolViewModelProvider)
    }

    // active-task overlay
    private val activeTaskViewModelProvider = Provider {
        // ActiveTaskViewModelFactory.create runs at each get() over ActiveTaskScreenProvider, and
        // its product is cast to ActiveTaskViewModel.
        com.norvavex.bronline.game.gui.activetask.ActiveTaskViewModelFactory.create(ActiveTaskScreenProvider.create(markerC))
            .get() as com.norvavex.bronline.game.gui.activetask.ActiveTaskViewModel
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.activetask.ActiveTaskFragment) {
        fragment.factory = ProviderViewModelFactory(activeTaskViewModelProvider)
    }

    // tanpin banner
    private val tanpinBannerViewModelProvider = Provider {
        // The banner view model wraps TanpinBannerProvider's result cast to TanpinBannerActions.
        com.norvavex.bronline.game.gui.tanpinbanner.TanpinBannerViewModel(
            TanpinBannerProvider.create(markerC).get() as com.norvavex.bronline.game.gui.tanpinbanner.TanpinBannerActions
        )
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.tanpinbanner.TanpinBannerFragment) {
        fragment.factory = ProviderViewModelFactory(tanpinBannerViewModelProvider)
    }

    // electric repair, the sum-contacts game's own view model
    private val sumContactsViewModelProvider = Provider {
        // The sum-contacts view model takes only the cached preferences repository.
        com.norvavex.bronline.game.gui.electric.viewmodel.ElectricCounterViewModelFactory.create(
            repositoryProvider,
        ).get() as com.norvavex.bronline.game.gui.electric.viewmodel.SumContactsViewModel
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.electric.ui.ElectricFragment) {
        fragment.factory = ProviderViewModelFactory(sumContactsViewModelProvider)
    }

    // rate-the-app dialog
    private val rateAppViewModelProvider = Provider {
        // RateAppActions is built on GuiManager's instance for each rate-app view model.
        com.norvavex.bronline.game.gui.rateapp.viewmodel.RateAppViewModel(
            com.norvavex.bronline.game.gui.rateapp.RateAppActions(com.norvavex.bronline.game.GuiManager.getInstance())
        )
    }

    fun inject(fragment: com.norvavex.bronline.game.gui.rateapp.RateAppFragment) {
        fragment.factory = ProviderViewModelFactory(rateAppViewModelProvider)
    }

    // the minigame helper overlay, built by the tree's factory and sender provider
    private val minigameHelperProvider = com.norvavex.bronline.game.gui.minigameshelper.MinigameHelperFactory.create(
        MinigamesHelperProvider.create(markerC)
    )

    /**
     * The minigame helper provider was created eagerly at construction from
     * MinigamesHelperProvider.
     */
    fun inject(fragment: com.norvavex.bronline.game.gui.minigameshelper.MinigameFragment) {
        fragment.factory = ProviderViewModelFactory(minigameHelperProvider)
    }
}
