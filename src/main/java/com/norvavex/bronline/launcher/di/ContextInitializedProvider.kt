/*
 * Supplies rb.a_2 instances for injection: each get() fetches a Context from the injected
 * provider, creates a new rb.a_2 and passes the context to its b method before returning it, so
 * calls never share an instance.
 */
package com.norvavex.bronline.launcher.di

import android.content.Context

class ContextInitializedProvider private constructor(
    private val module: LauncherDiStabilityMarkerD,
    private val contextProvider: dagger.internal.Provider<Context>,
) : dagger.internal.Factory<rb.a_2> {

    override fun get(): rb.a_2 {
        val context = contextProvider.get()
        val instance = rb.a_2()
        instance.b(context)
        return instance
    }

    companion object {
        @JvmStatic
        fun create(
            module: LauncherDiStabilityMarkerD,
            contextProvider: dagger.internal.Provider<Context>,
        ): ContextInitializedProvider = ContextInitializedProvider(module, contextProvider)
    }
}
