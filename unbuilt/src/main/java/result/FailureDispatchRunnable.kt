/*
 * Deferred call passing the stored error to the listener's onFailure.
 */
package result

class FailureDispatchRunnable(
    private val listener: CasesState,
    private val error: Throwable
) : () -> Unit {
    override fun invoke(): Unit {
        listener.onFailure(error)
    }

}
