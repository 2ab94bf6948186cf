/*
 * As a Function, returns its argument cast to JsonElement and otherwise unchanged. As a supplier,
 * throws a LoadException whose message is the held value, so value must be a String for that use.
 */
package app.reflect2;

import serialization.LoadException;

import jsonmodel.JsonElement;

import jsonmodel.TypeAdapterContext;

import function.Function;

public final class FunctionConstructor implements ThrowingSupplier, Function {
    public final Object value;

    public FunctionConstructor(Object value) {
        this.value = value;
    }

    @Override
    public Object apply(Object element) {
        // This cast acts only as a type check: a value that is not a TypeAdapterContext throws
        // ClassCastException here.
        TypeAdapterContext typeAdapterContext = (TypeAdapterContext) this.value;
        JsonElement jsonElement = (JsonElement) element;
        return jsonElement;
    }

    @Override
    public Object construct() {
        throw new LoadException((String) this.value);
    }
}
