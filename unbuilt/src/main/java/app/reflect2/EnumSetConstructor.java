/*
 * One untyped field serves two roles. As a writer listener, the field is cast to
 * TypeAdapterContext and a long is written through NumberWriter with that context's serialization
 * config. As a supplier, the field is cast to a generic set Type and an empty EnumSet of its
 * element class is returned.
 */
package app.reflect2;

import app.layout.JsonWriter;

import writer.JsonValueWriter;

import serialization.LoadException;

import jsonmodel.TypeAdapterContext;

import numbers.NumberWriter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class EnumSetConstructor implements ThrowingSupplier, JsonValueWriter.WriterListener {
    public final Object type;

    public EnumSetConstructor(Object type) {
        this.type = type;
    }

    @Override
    public void writeTo(long value, JsonWriter jsonWriter) {
        NumberWriter.write(value, jsonWriter, ((TypeAdapterContext) this.type).serializationConfig);
    }

    @Override
    public Object construct() {
        Type setType = (Type) this.type;
        if (!(setType instanceof ParameterizedType)) {
            throw new LoadException("Invalid EnumSet type: " + setType.toString());
        }
        Type elementType = ((ParameterizedType) setType).getActualTypeArguments()[0];
        // Only a concrete Class element works. For EnumSet<E> with a type variable, the
        // LoadException is thrown instead of building the set.
        if (!(elementType instanceof Class)) {
            throw new LoadException("Invalid EnumSet type: " + setType.toString());
        }
        return EnumSet.noneOf((Class) elementType);
    }
}
