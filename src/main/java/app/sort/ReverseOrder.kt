/*
 * Compares two values by calling the second one's compareTo on the first; reversing it yields
 * NaturalOrder.
 */
package app.sort

internal object ReverseOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrder
}
