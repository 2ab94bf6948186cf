/*
 * Wraps a call to the listener's onComplete as a no-argument function.
 */
package result

class CompleteRunnable(
    private val listener: BaitProgressContent, error: Throwable
) : () -> Unit {
    override fun invoke(): Unit {
        listener.onComplete()

    }

}
