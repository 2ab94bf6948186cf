/*
 * Enumerates the update flow phases, declared in order from IDLE through DONE.
 */
package app.update2

enum class UpdateState2 {
    IDLE,
    FETCHING_INDEX,
    AWAITING_CONFIRMATION,
    UPDATING,
    PRELOADING_NEXT_SLOT,
    DONE;

    companion object
}
