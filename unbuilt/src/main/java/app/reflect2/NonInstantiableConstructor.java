/*
 * Fails every construct call with a LoadException built from the stored message, so no instance is
 * ever returned.
 */
package app.reflect2;

import serialization.LoadException;

public final class NonInstantiableConstructor implements ThrowingSupplier {
    public final String message;

    public NonInstantiableConstructor(String message) {
        this.message = message;
    }

    @Override
    public final Object construct() {
        throw new LoadException(this.message);
    }
}
