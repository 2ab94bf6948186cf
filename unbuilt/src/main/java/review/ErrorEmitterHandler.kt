package review

import result.CompletableResult

/**
 * Forwards every error it receives unchanged to the emitter's completeExceptionally.
 */
class ErrorEmitterHandler(val emitter: CompletableResult<Any>.Completer) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        emitter.completeExceptionally(error)
    }
}
