/*
 * Deferred onSuccess call with a possibly null value, posted for queued listeners.
 */
package result

class ValueDispatchRunnable(
    private val listener: CasesViewModel<Any?>,
    private val value: Any?
) : () -> Unit {
    override fun invoke() = listener.onSuccess(value)

}
