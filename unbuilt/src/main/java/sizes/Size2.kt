/*
 * Pairs a width and height of type a_2, with value equality and a 31-based hash over both sides.
 */
package sizes

import sizes.a_2

class Size2(val width: a_2, val height: a_2) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size2) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    companion object {
        /**
         * Shared instance with a_2.b_2 on both sides. Any Size2 whose width and height equal
         * a_2.b_2 compares equal to it.
         */
        val UNSPECIFIED = Size2(a_2.b_2, a_2.b_2)
    }
}
