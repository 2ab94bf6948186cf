/*
 * Compares two values by calling the first one's compareTo on the second; reversing it yields
 * ReverseOrder.
 */
package app.sort

internal object NaturalOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any?>> = ReverseOrder
}
