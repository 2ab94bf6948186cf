package com.norvavex.bronline.launcher.di

import android.content.Context

/**
 * Builds a new rb.d_2 on every get() and calls K(context) before returning it.
 */
class ContextConfiguredProvider private constructor(
    private val module: LauncherDiStabilityMarkerD,
    private val contextProvider: dagger.internal.Provider<Context>,
) : dagger.internal.Factory<rb.d_2> {

    override fun get(): rb.d_2 {
        val context = contextProvider.get()
        val instance = rb.d_2()
        instance.K(context)
        return instance
    }

    companion object {
        @JvmStatic
        fun create(
            module: LauncherDiStabilityMarkerD,
            contextProvider: dagger.internal.Provider<Context>,
        ): ContextConfiguredProvider = ContextConfiguredProvider(module, contextProvider)
    }
}
