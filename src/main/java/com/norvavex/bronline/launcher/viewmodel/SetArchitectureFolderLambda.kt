package com.norvavex.bronline.launcher.viewmodel

/**
 * Sends [currentFolder] to the view model's architecture folder channel.
 */
internal class SetArchitectureFolderLambda(
    private val viewModel: MainActivityViewModel,
    private val currentFolder: String,
) {
    suspend fun invokeSuspend() {
        // Sends the same folder captured at construction on every invocation.
        viewModel.channelCurrentArchitectureFolder.send(currentFolder)
    }
}
