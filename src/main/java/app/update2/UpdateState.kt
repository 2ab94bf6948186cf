package app.update2

import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicBoolean

/**
 * State of the native update flow as the launcher sees it: the engine pushes each progress
 * [snapshot]; [hasGivenUp] turns true when the flow gives up. A session stopped by the system is
 * marked cut short, and the initialization screen starts the flow over once.
 */
object UpdateState {
    val snapshot = MutableStateFlow(UpdateFlowSnapshot())

    val hasGivenUp = MutableStateFlow(false)

    private val cutShort = AtomicBoolean(false)

    fun markCutShort() = cutShort.set(true)

    /** True once after markCutShort(). */
    fun consumeCutShort(): Boolean = cutShort.getAndSet(false)
}
