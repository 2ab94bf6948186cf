/*
 * Converts Kotlin type projections into java.lang.reflect.Type values built from this package's
 * Impl classes, and renders types as names. toType maps star and variance to wildcards. javaType
 * chooses among type variables, plain or boxed classes, parameterized types and generic arrays.
 * toParameterizedType splits one flat argument list between an inner class and its enclosing
 * classes.
 */
package app.reflect

import java.lang.reflect.Modifier
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

// Array classes are rendered as the innermost component name plus one "[]" per dimension
internal fun Type.typeToString(): String = when (this) {
    is Class<*> -> {
        if (isArray) {
            // For int[][] the sequence is int[][], int[], int. The last element is int and the
            // count is 3, which gives two "[]", so the result is "int[][]".
            generateSequence(this, Class<*>::getComponentType)
                .last()
                .name + "[]".repeat(generateSequence(this, Class<*>::getComponentType).count() - 1)
        } else {
            name
        }
    }
    else -> toString()
}

internal fun KTypeProjection.toType(): Type {
    // A null variance marks a star projection, which becomes the shared unbounded wildcard.
    val variance = this.variance ?: return WildcardTypeImpl.STAR
    return when (variance) {
        // Type arguments are forced to wrapper classes, so Int becomes java.lang.Integer, since
        // primitives cannot be generic arguments.
        KVariance.INVARIANT -> type!!.javaType(true)
        // IN gives "? super T" as a lower bound; OUT gives "? extends T" as an upper bound.
        KVariance.IN -> WildcardTypeImpl(null, type!!.javaType(true))
        KVariance.OUT -> WildcardTypeImpl(type!!.javaType(true), null)
    }
}

private fun KType.javaType(forceWrapper: Boolean): Type {
    when (val classifier = classifier) {
        is KTypeParameter -> return TypeVariableImpl(classifier)
        is KClass<*> -> {
            // javaObjectType is the boxed class, while .java can give a primitive, for example int
            // for a non-null Int.
            val javaElementClass = if (forceWrapper) classifier.javaObjectType else classifier.java
            val arguments = arguments
            if (arguments.isEmpty()) return javaElementClass

            if (!javaElementClass.isArray) return javaElementClass.toParameterizedType(arguments)

            if (!javaElementClass.componentType.isPrimitive) {
                val elementType =
                    arguments.firstOrNull() ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $this")

                // Star and contravariant element projections keep the plain array class
                if (elementType.variance != null && elementType.variance != KVariance.IN) {
                    // The element is converted without forcing wrappers. If it is still a plain
                    // Class, as in Array<String>, the array class suffices. Array<List<String>>
                    // instead yields a GenericArrayType.
                    val elementJavaType = elementType.type!!.javaType(false)
                    if (elementJavaType !is Class<*>) {
                        return GenericArrayTypeImpl(elementJavaType)
                    }
                }
            }
            return javaElementClass
        }
        else -> throw UnsupportedOperationException("Unsupported type classifier: $this")
    }
}

private fun Class<*>.toParameterizedType(arguments: List<KTypeProjection>): ParameterizedTypeImpl {
    // With no declaring class, every argument belongs to this class and there is no owner.
    val owner = declaringClass ?: return ParameterizedTypeImpl(this, null, arguments.map { it.toType() })

    // A static nested class takes no owner arguments, so its owner is the bare declaring class.
    if (Modifier.isStatic(modifiers)) {
        return ParameterizedTypeImpl(this, owner, arguments.map { it.toType() })
    }

    // typeParameters here are this class's own. The first typeParameters.size arguments go to this
    // class, and the rest recurse to the declaring class as its arguments.
    val ownerTypeParametersCount = typeParameters.size
    val ownerTypeArguments = arguments.subList(0, ownerTypeParametersCount).map { it.toType() }

    return ParameterizedTypeImpl(this, owner.toParameterizedType(arguments.subList(ownerTypeParametersCount, arguments.size)), ownerTypeArguments)
}
