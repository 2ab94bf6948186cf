package com.norvavex.bronline.launcher.di

import android.app.Application
import app.preferences.PreferencesRepository
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.launcher.App
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Provider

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
    private val appProvider: Provider<App> = AppProvider.create(appModule, InstanceFactory.create(app) as InstanceFactory<App>)
    private val applicationContextProvider =
        ApplicationContextProvider.create(appModule, Provider<Application> { appProvider.get() })
    val preferencesProvider: Provider<out PreferencesRepository> =
        DoubleCheck.provider(PreferencesProvider.create(databaseModule, applicationContextProvider))

    fun inject(activity: JNIActivity) {
        activity.preferences = preferencesProvider.get()
    }
}
