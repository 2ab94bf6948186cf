/*
 * Represents a generic class with its type arguments and an optional owner type for inner classes.
 * The argument list is copied into an array once, and that array is returned as is. Equality
 * checks raw type, owner and arguments against any ParameterizedType.
 */
package app.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(private val rawType: Class<*>, private val ownerType: Type?, typeArguments: List<Type>) : ParameterizedType {
    private val typeArguments: Array<Type> = typeArguments.toTypedArray()

    override fun getActualTypeArguments(): Array<out Type?> {
        return typeArguments
    }

    override fun getRawType(): Type {
        return rawType
    }

    override fun getOwnerType(): Type? {
        return ownerType
    }

    override fun equals(other: Any?): Boolean =
        other is ParameterizedType && rawType == other.rawType && ownerType == other.ownerType && typeArguments.contentEquals(other.actualTypeArguments)

    /**
     * On a null owner, ownerType.hashCode() is Kotlin's Any?.hashCode(), which returns 0, so it
     * adds nothing to the xor.
     */
    override fun hashCode(): Int = rawType.hashCode() xor ownerType.hashCode() xor typeArguments.contentHashCode()

    override fun getTypeName(): String {
        val result = StringBuilder()
        // With an owner, only the simple name follows the "$". For example, owner Outer<String>
        // with raw Inner prints "Outer<java.lang.String>$Inner".
        if (ownerType != null) {
            result.append(ownerType.typeToString())
            result.append("$")
            result.append(rawType.simpleName)
        } else {
            result.append(rawType.typeToString())
        }

        if (typeArguments.isNotEmpty()) {
            typeArguments.joinTo(result, separator = ", ", prefix = "<", postfix = ">", transform = Type::typeToString)
        }

        return result.toString()
    }

    override fun toString()= typeName
}
