package app.update2

/** How a launch step ended ("result" of a gate note, in lower case). */
enum class OperationResult {
    OK,
    FAILED,
    ERROR,
    NOT_ASKED,
    UPDATE_AVAILABLE,
}
