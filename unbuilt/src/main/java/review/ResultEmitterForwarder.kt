package review

import result.CompletableResult

/**
 * Passes each value, null included, straight to the emitter's onResult.
 */
class ResultEmitterForwarder(val emitter: CompletableResult<Any?>.Emitter) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        emitter.onResult(value)
    }
}
