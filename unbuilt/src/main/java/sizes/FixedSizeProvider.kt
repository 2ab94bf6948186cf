/*
 * Implements h_2 by returning the constructor's Size2 from every c() call; two providers are equal
 * when their sizes are equal.
 */
package sizes

import sizes.h_2

class FixedSizeProvider(private val size: Size2) : h_2 {
    override suspend fun c(): Size2 = size

    override fun equals(other: Any?) = if (other is FixedSizeProvider) size == other.size else false

    override fun hashCode() = size.hashCode()
}
