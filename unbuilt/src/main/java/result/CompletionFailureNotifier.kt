/*
 * For each completion listener, posts a CompletionTask carrying the error, or null on success, to
 * the main thread.
 */
package result

import app.work.CompletionTask

class CompletionFailureNotifier(
    private val error: Throwable?
) : (CompletionListenerHandler) -> Unit {

    override operator fun invoke(completionListenerHandler: CompletionListenerHandler) {
        CompletableResult.postToMain(CompletionTask(completionListenerHandler, error))

    }

}
