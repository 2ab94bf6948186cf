package com.norvavex.bronline.launcher.di

import com.norvavex.bronline.launcher.App

/**
 * create accepts dagger.internal.InstanceFactory<App> and stores it as dagger.internal.Provider<App>. get() passes the value straight
 * through.
 */
class AppProvider private constructor(
    private val module: AppModule,
    private val appProvider: dagger.internal.Provider<App>,
) : dagger.internal.Factory<App> {

    override fun get(): App {
        return appProvider.get()
    }

    companion object {
        @JvmStatic
        fun create(module: AppModule, appProvider: dagger.internal.InstanceFactory<App>): AppProvider =
            AppProvider(module, appProvider)
    }
}
