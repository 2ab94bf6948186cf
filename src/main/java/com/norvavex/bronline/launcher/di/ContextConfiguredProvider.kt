/*
 * Supplies StringResource objects tied to a Context for injection. The Context comes from the
 * injected provider on each call, and the private constructor means create is the only way to
 * build this factory.
 */
package com.norvavex.bronline.launcher.di

import android.content.Context
import resources.StringResource

/**
 * Builds a new StringResource on every get() and calls attach(context) before returning it.
 */
class ContextConfiguredProvider private constructor(
    private val module: LauncherDiStabilityMarkerD,
    private val contextProvider: dagger.internal.Provider<Context>,
) : dagger.internal.Factory<StringResource> {

    override fun get(): StringResource {
        val context = contextProvider.get()
        val instance = StringResource()
        // Attaching before the return means no consumer ever receives a StringResource without its
        // context.
        instance.attach(context)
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
