package j0

/**
 * Holds the callback that `ActiveTaskStateAction`'s default kind reads from its state (written from
 * that one call: the tree shows nothing else of it).
 */
class CallbackHolder(val callback: Function1<*, *>)
