package review

import result.CompletableResult

/**
 * Passes each value, null included, straight to the emitter's complete.
 */
class ResultEmitterForwarder(val emitter: CompletableResult<Any?>.Completer) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        emitter.complete(value)
    }
}
