/*
 * Holds a one-shot result and delivers it to listeners on the main thread through postToMain.
 * Listeners added before completion are queued as pairs; a Completer sets state once, under the
 * same lock addListener takes, and posts the matching queued callbacks. Listeners added after
 * completion get the stored outcome posted straight away.
 */
package result

class CompletableResult<T> {

    @Volatile
    var state: Result<T>? = null
    val listeners = ArrayList<CaseScreenArgs>()
    val completionListeners = ArrayList<CompletionListenerHandler>()

    @Synchronized
    fun addListener(onSuccess: CasesViewModel<Any?>?, onFailure: CasesState?) {
        val currentState = state
        if (currentState == null) {
            listeners += CaseScreenArgs(onSuccess, onFailure)
        } else {

            val value = currentState.getOrNull()
            val error = currentState.exceptionOrNull()
            if (currentState.isSuccess && onSuccess != null) {
                postToMain(SuccessRunnable(onSuccess, value))
            }
            if (error != null && onFailure != null) {
                postToMain(FailureRunnable(onFailure, error))
            }

        }
    }

    inner class Completer {

        fun completeExceptionally(error: Throwable) {
            synchronized(this@CompletableResult) {
                // Only the first completion takes effect; later complete or completeExceptionally
                // calls change nothing.
                if (state == null) {
                    state = Result.failure(error)
                    listeners.forEach(FailureNotifier(error))
                    completionListeners.forEach(CompletionFailureNotifier(error))
                }
            }
        }

        fun complete(value: T) {
            synchronized(this@CompletableResult) {
                if (state == null) {
                    state = Result.success(value)
                    listeners.forEach(ValueNotifier(value))
                    // On success, completion listeners are given a null error.
                    completionListeners.forEach(CompletionFailureNotifier(null))
                }
            }
        }
    }


    companion object {
        fun postToMain(action: () -> Unit) {
            MainHandler.mainHandler.value.post(MainThreadRunnable(action))
        }

    }

}
