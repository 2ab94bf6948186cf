/*
 * Supplies a new empty, insertion-ordered LinkedHashMap per construct call. As a Function, it
 * returns its argument cast to JsonElement.
 */
package app.reflect2;

import jsonmodel.JsonElement;

import function.Function;

import java.util.LinkedHashMap;

public final class LinkedHashMapConstructor implements ThrowingSupplier, Function {
    @Override
    public Object apply(Object value) {
        return (JsonElement) value;
    }

    @Override
    public Object construct() {
        return new LinkedHashMap();
    }
}
