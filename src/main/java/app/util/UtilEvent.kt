package app.util

/**
 * An event of the update flow. Its one handler in the tree, app.update2's IgnoringHandler, reads
 * nothing of it.
 */
interface UtilEvent
