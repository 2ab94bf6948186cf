/*
 * Supplies objects by forwarding every construct call to the held ConstructorConstructor's get and
 * returning its result. Nothing is cached between calls.
 */
package app.reflect2;

import serialization.ConstructorConstructor;

import java.lang.reflect.Type;

public final class SupplierConstructor implements ThrowingSupplier {
    public final ConstructorConstructor constructorConstructor;

    public SupplierConstructor(ConstructorConstructor constructorConstructor, Type type) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public final Object construct() {
        return this.constructorConstructor.get();
    }
}
