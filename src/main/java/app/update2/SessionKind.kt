package app.update2

/** The two kinds of managed sessions. */
enum class SessionKind {
    UPDATE,
    NEXT_SLOT;

    companion object {

        fun fromIndex(index: Int): SessionKind {
            // Any index outside the entries, negative included, maps to UPDATE instead of
            // throwing. The index is the ordinal, as written into the worker input.
            return entries.getOrElse(index) { UPDATE }
        }
    }
}
