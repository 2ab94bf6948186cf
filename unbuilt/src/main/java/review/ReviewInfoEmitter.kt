/*
 * Holds a review info; when invoked with an emitter, it passes the exception caught by runCatching
 * to onError and never emits a result.
 */
package review

import client.ReviewClient
import emitter.ResultEmitter
import ru.rustore.sdk.review.model.ReviewInfo

class ReviewInfoEmitter(
    client: ReviewClient,
    val reviewInfo: ReviewInfo
) : Function1<ResultEmitter<Unit>, Unit> {
    override fun invoke(emitter: ResultEmitter<Unit>) {
        val result = runCatching { throw null!! as Throwable }
        result.exceptionOrNull()?.let { emitter.onError(it) }
    }
}
