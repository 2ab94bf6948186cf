/*
 * Represents a wildcard with at most one upper and one lower bound. A missing upper bound reports
 * Object and a missing lower bound an empty array, as the WildcardType contract expects.
 */
package app.reflect

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class WildcardTypeImpl (val upperBound: Type?, val lowerBound: Type?) : WildcardType {

    override fun getUpperBounds(): Array<Type> = upperBound?.let { arrayOf(it) } ?: arrayOf(Any::class.java)

    override fun getLowerBounds(): Array<Type> = lowerBound?.let { arrayOf(it) } ?: emptyArray()

    override fun equals(other: Any?): Boolean = other is WildcardType && upperBounds.contentEquals(other.upperBounds) && lowerBounds.contentEquals(other.lowerBounds)

    override fun hashCode(): Int {
        return upperBounds.contentHashCode() xor lowerBounds.contentHashCode()
    }

    override fun getTypeName(): String = when {
        lowerBound != null -> "? super ${lowerBound.typeToString()}"
        // An Object upper bound prints as a bare "?". Because getUpperBounds also reports Object
        // for none, STAR equals "? extends Object".
        upperBound == null || upperBound == Any::class.java -> "?"
        else -> "? extends ${upperBound.typeToString()}"
    }

    override fun toString(): String = typeName

    companion object {
        /**
         * Shared unbounded wildcard returned for star projections.
         */
        val STAR = WildcardTypeImpl(null, null)
    }
}
