/*
 * Exposes an enum's constants as a read-only list that finds elements through their ordinals
 * instead of scanning.
 */
package app.util.enumlist

import java.io.Serializable

class EnumEntriesList<T: Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), a_2<T>, Serializable {

    override val size: Int
        get() = entries.size

    override fun contains(element: T): Boolean {
        // Check by identity
        return element.ordinal in entries.indices && entries[element.ordinal] === element
    }

    override fun get(index: Int): T {
        val length = entries.size
        // Negative or too large indices throw; for example, index 5 on three entries reports
        // "index: 5, size: 3".
        return entries.getOrElse(index) {
            throw IndexOutOfBoundsException("index: $index, size: $length")
        }
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        if (entries.getOrNull(ordinal) === element) {
            return ordinal
        }
        return -1
    }

    /**
     * Only the ordinal slot is checked, so the result always equals indexOf.
     */
    override fun lastIndexOf(element: T): Int {
        val ordinal = element.ordinal
        if (entries.getOrNull(ordinal) === element) {
            return ordinal
        }
        return -1
    }
}
