package sessionmutex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import java.util.concurrent.atomic.AtomicReference

/**
 * At most one session runs per reference. Starting one cancels the previous session and waits for
 * it to end.
 */
internal suspend fun <T, R> withSessionCancellingPrevious(
    currentSession: AtomicReference<h_2<T>?>,
    sessionInitializer: (CoroutineScope) -> T,
    session: suspend (data: T) -> R,
): R = coroutineScope {
    // The session job is this coroutineScope's job, so cancelling it also cancels session().
    val newSession = h_2(this.coroutineContext.job, sessionInitializer(this))

    // Cancel the previous session and wait until it has finished.
    currentSession.getAndSet(newSession)?.a?.cancelAndJoin()

    try {
        session(newSession.b)
    } finally {
        // Clear only if no newer session has replaced this one.
        currentSession.compareAndSet(newSession, null)
    }
}
