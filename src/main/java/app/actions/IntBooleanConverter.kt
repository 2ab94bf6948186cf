package app.actions

/** The engine's and the archive's 0/1 flags as booleans. */
object IntBooleanConverter {
    fun convert(value: Int): Boolean = value == 1
}
