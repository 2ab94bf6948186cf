/*
 * Deferred onSuccess call with the value, posted for listeners added late.
 */
package result

class SuccessRunnable(
    private val listener: CasesViewModel<Any?>,
    private val value: Any
) : () -> Unit {
    override fun invoke(): Unit = listener.onSuccess(value)

}
