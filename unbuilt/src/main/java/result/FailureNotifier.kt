/*
 * Posts each queued pair's failure callback with the error to the main thread, skipping pairs
 * without one.
 */
package result

class FailureNotifier(
    private val error: Throwable
) : (CaseScreenArgs) -> Unit {

    override operator fun invoke(listenerHandler: CaseScreenArgs) {
        listenerHandler.failure?.let { listener ->
            CompletableResult.postToMain(FailureDispatchRunnable(listener, error))
        }
    }

}
