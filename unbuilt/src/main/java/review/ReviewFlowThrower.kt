/*
 * Holds a review info, and when invoked it never returns normally: the call always throws.
 */
package review

import client.ReviewClient
import ru.rustore.sdk.review.model.ReviewInfo

class ReviewFlowThrower(
    client: ReviewClient,
    val reviewInfo: ReviewInfo
) : Function1<Unit, Nothing> {
    override fun invoke(value: Unit): Nothing {
        throw null!!
    }
}
