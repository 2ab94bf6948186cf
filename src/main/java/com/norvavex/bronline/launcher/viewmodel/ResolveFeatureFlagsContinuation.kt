package com.norvavex.bronline.launcher.viewmodel

/**
 * Helper class to handle MainActivityViewModel specific continuation.
 */
internal class ResolveFeatureFlagsContinuation(
    private val viewModel: MainActivityViewModel,
) {
    /**
     * Always passes null to resolveFeatureFlags and returns whatever that call returns.
     */
    suspend fun invokeSuspend() = viewModel.resolveFeatureFlags(null)
}
