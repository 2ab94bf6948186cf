package com.norvavex.bronline.game

import android.os.Bundle

class SendFragmentEventJob(
    private val guiManager: GuiManager,
    private val event: Pair<Int, Bundle?>
) {
    /**
     * Executes a fragment event in a safe manner.
     *
     * - Extracts the event ID and optional arguments.
     * - Forwards the event to [GuiManager.dispatchFragmentEvent] for processing.
     * - Catches exceptions and prints their stack trace.
     */
    fun run() {
        // Any Exception from dispatch is printed and swallowed, so run() never throws it. Errors
        // still reach the caller.
        try {
            val eventId = event.first
            val args = event.second
            guiManager.dispatchFragmentEvent(eventId, args)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
