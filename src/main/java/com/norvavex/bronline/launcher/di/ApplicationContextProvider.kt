/*
 * Supplies a Context for injection: each get() takes the Application from the injected provider
 * and returns its applicationContext, so consumers get the process-wide context even if the
 * provider were to return an object with a shorter lifetime.
 */
package com.norvavex.bronline.launcher.di

import android.app.Application
import android.content.Context

class ApplicationContextProvider private constructor(
    private val module: AppModule,
    private val applicationProvider: dagger.internal.Provider<Application>,
) : dagger.internal.Factory<Context> {

    override fun get(): Context {
        val context: Context = applicationProvider.get()
        return context.applicationContext
    }

    companion object {
        @JvmStatic
        fun create(
            module: AppModule,
            applicationProvider: dagger.internal.Provider<Application>,
        ): ApplicationContextProvider = ApplicationContextProvider(module, applicationProvider)
    }
}
