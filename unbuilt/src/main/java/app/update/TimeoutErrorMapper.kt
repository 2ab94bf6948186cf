/*
 * Turns a TimeoutException into a RuStoreTimeoutException with a fixed message. Any other error is
 * returned unchanged.
 */
package app.update

import errors.RuStoreTimeoutException
import java.util.concurrent.TimeoutException

internal object TimeoutErrorMapper : (Throwable) -> Throwable {

    override fun invoke(error: Throwable): Throwable {
        return if (error is TimeoutException) {
            RuStoreTimeoutException("Connect to RuStore timeout exception")
        } else {
            error
        }
    }
}
