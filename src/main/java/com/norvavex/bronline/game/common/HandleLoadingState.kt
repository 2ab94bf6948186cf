package com.norvavex.bronline.game.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** How long a screen waits for the engine's answer before [handleLoadingState] gives up (chosen). */
private const val LOADING_TIMEOUT_MILLIS = 5000L

/** The running wait of each screen, by its id. */
private val loadingTimeouts = mutableMapOf<Int, Job>()

/**
 * Called with each state of screen [screenId]: while [isLoading] holds, [onTimeout] runs once the
 * engine has not answered within the timeout; a state that is no longer loading stops the wait.
 */
fun Fragment.handleLoadingState(screenId: Int, isLoading: Boolean, onTimeout: () -> Unit) {
    if (!isLoading) {
        loadingTimeouts.remove(screenId)?.cancel()
        return
    }
    if (loadingTimeouts[screenId]?.isActive == true) return
    loadingTimeouts[screenId] = viewLifecycleOwner.lifecycleScope.launch {
        delay(LOADING_TIMEOUT_MILLIS)
        loadingTimeouts.remove(screenId)
        onTimeout()
    }
}
