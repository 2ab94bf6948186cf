/*
 * Supplies SharedPreferencesStore objects for injection; each get() wraps the provided Context in
 * a new store, so repeated calls return distinct store objects. The constructor accepts any
 * Context provider, but since it is private, create is the only way to build one.
 */
package com.norvavex.bronline.launcher.di

import android.content.Context

/**
 * create takes the application-context provider, so each get() builds app.preferences.SharedPreferencesStore on the application
 * context.
 */
class PreferencesProvider private constructor(
    private val module: DatabaseModule,
    private val contextProvider: dagger.internal.Provider<Context>,
) : dagger.internal.Factory<app.preferences.SharedPreferencesStore> {

    override fun get(): app.preferences.SharedPreferencesStore {
        val context = contextProvider.get()
        return app.preferences.SharedPreferencesStore(context)
    }

    companion object {
        @JvmStatic
        fun create(
            module: DatabaseModule,
            contextProvider: ApplicationContextProvider,
        ): PreferencesProvider = PreferencesProvider(module, contextProvider)
    }
}
