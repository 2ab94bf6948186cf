package com.norvavex.bronline.launcher

import android.app.Application
import android.content.Context
import com.norvavex.bronline.game.core.utils.AppStateReporter
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.di.AppComponentBuilder

/**
 * The Application: builds the dependency graph once and hands it out as [appComponent].
 */
class App : Application() {
    private var firstLaunch = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        val prefs = getSharedPreferences("preferences", Context.MODE_PRIVATE)
        firstLaunch = !prefs.getBoolean(KEY_LAUNCHED, false)
        if (firstLaunch) prefs.edit().putBoolean(KEY_LAUNCHED, true).apply()
        appComponent = AppComponentBuilder(0).setApp(this).build()
        AppStateReporter.registerLifecycle(this)
        AppStateReporter.initialize(this)
    }

    /** True in the process that started the app for the first time after install. */
    fun isFirstLaunch(): Boolean = firstLaunch

    companion object {
        private const val KEY_LAUNCHED = "app_launched_before"

        @JvmStatic
        var instance: App? = null
            private set

        @JvmStatic
        lateinit var appComponent: AppComponent2
            private set
    }
}
