/*
 * Deferred onFailure call with the error, posted for listeners added late.
 */
package result

class FailureRunnable(
    private val listener: CasesState,
    private val error: Throwable
) : () -> Unit {
    override fun invoke(): Unit = listener.onFailure(error)

}
