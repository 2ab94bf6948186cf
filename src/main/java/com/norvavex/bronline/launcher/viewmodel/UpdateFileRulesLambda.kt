package com.norvavex.bronline.launcher.viewmodel

/**
 * Sends [channelCurrentArchitectureFolderVal] to the view model's architecture folder channel.
 */
internal class UpdateFileRulesLambda(
    private val viewModel: MainActivityViewModel,
    private val channelCurrentArchitectureFolderVal: String,
) {
    suspend fun invokeSuspend() {
        // Each call sends the value captured at construction, not one read when the call runs.
        viewModel.channelCurrentArchitectureFolder.send(channelCurrentArchitectureFolderVal)
    }
}
