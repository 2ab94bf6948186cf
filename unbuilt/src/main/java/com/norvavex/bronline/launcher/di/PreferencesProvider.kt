package com.norvavex.bronline.launcher.di

import android.content.Context

/**
 * create takes the application-context provider, so each get() builds zb.c_2 on the application
 * context.
 */
class PreferencesProvider private constructor(
    private val module: DatabaseModule,
    private val contextProvider: uk.f_2<Context>,
) : uk.b_2<zb.c_2> {

    override fun get(): zb.c_2 {
        val context = contextProvider.get()
        return zb.c_2(context)
    }

    companion object {
        @JvmStatic
        fun create(
            module: DatabaseModule,
            contextProvider: ApplicationContextProvider,
        ): PreferencesProvider = PreferencesProvider(module, contextProvider)
    }
}
