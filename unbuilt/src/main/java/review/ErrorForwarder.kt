/*
 * Passes each RuStoreException it receives to the emitter's onError.
 */
package review

import emitter.ResultEmitter
import ru.rustore.sdk.core.exception.RuStoreException

class ErrorForwarder(val emitter: ResultEmitter<Unit>) : (RuStoreException) -> Unit {
    override fun invoke(error: RuStoreException) {
        emitter.onError(error)
    }
}
