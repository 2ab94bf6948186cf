package review

import result.CompletableResult

/**
 * Forwards every error it receives unchanged to the emitter's onError.
 */
class ErrorEmitterHandler(val emitter: CompletableResult<Any>.Emitter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        emitter.onError(error)
    }
}
