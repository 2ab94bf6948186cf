/*
 * Represents an array whose element is a generic type, such as List<String>[]. Equality and
 * hashing use only the component type, so it equals any GenericArrayType with an equal component.
 */
package app.reflect

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(val elementType: Type) : GenericArrayType {
    override fun getGenericComponentType(): Type = this.elementType

    override fun equals(other: Any?): Boolean =
        other is GenericArrayType && elementType == other.genericComponentType

    override fun hashCode(): Int = elementType.hashCode()

    override fun getTypeName(): String = "${elementType.typeToString()}[]"

    override fun toString(): String = typeName
}
