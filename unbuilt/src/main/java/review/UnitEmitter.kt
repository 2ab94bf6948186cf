package review

import emitter.ResultEmitter

/**
 * Signals completion by emitting Unit to the wrapped emitter on each invocation.
 */
class UnitEmitter(val emitter: ResultEmitter<Unit>) : () -> Unit {
    override fun invoke() {
        emitter.onResult(Unit)
    }
}
