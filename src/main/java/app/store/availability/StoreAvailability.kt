/*
 * Says whether a store is available, not available, or unknown.
 */
package app.store.availability

enum class StoreAvailability(val value: String) {
    AVAILABLE("available"),
    NOT_AVAILABLE("not_available"),
    UNKNOWN("unknown")
}
