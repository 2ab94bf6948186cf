package com.norvavex.bronline.launcher.di

import com.norvavex.bronline.launcher.App

/**
 * create accepts uk.c_2<App> and stores it as uk.f_2<App>. get() passes the value straight
 * through.
 */
class AppProvider private constructor(
    private val module: AppModule,
    private val appProvider: uk.f_2<App>,
) : uk.b_2<App> {

    override fun get(): App {
        return appProvider.get()
    }

    companion object {
        @JvmStatic
        fun create(module: AppModule, appProvider: uk.c_2<App>): AppProvider =
            AppProvider(module, appProvider)
    }
}
