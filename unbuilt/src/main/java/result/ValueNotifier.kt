/*
 * Posts each queued pair's success callback with the completed value to the main thread, skipping
 * pairs without one.
 */
package result

class ValueNotifier(
    private val value: Any?
) : (CaseScreenArgs) -> Unit {

    override fun invoke(listenerHandler: CaseScreenArgs) {
        listenerHandler.success?.let { listener ->
            CompletableResult.postToMain(ValueDispatchRunnable(listener, value))
        }
    }

}
