/*
 * Builds an empty EnumMap for a generic map type, reading its first type argument as the key
 * class. It throws LoadException when the type is raw or the key argument is not a plain Class.
 */
package app.reflect2;

import serialization.LoadException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;

public final class EnumMapConstructor implements ThrowingSupplier {
    public final Type type;

    public EnumMapConstructor(Type type) {
        this.type = type;
    }

    @Override
    public final Object construct() {
        Type mapType = this.type;
        if (!(mapType instanceof ParameterizedType)) {
            throw new LoadException("Invalid EnumMap type: " + mapType.toString());
        }
        Type keyType = ((ParameterizedType) mapType).getActualTypeArguments()[0];
        // A type variable or wildcard key, as in EnumMap<K, V>, fails here, because EnumMap needs
        // the concrete key class.
        if (!(keyType instanceof Class)) {
            throw new LoadException("Invalid EnumMap type: " + mapType.toString());
        }
        return new EnumMap((Class) keyType);
    }
}
