/*
 * Fails every construct call with a LoadException carrying the stored message, so it never yields
 * an instance.
 */
package app.reflect2;

import serialization.LoadException;

public final class UnsafeTypeConstructor implements ThrowingSupplier {
    public final String message;

    public UnsafeTypeConstructor(String message) {
        this.message = message;
    }

    @Override
    public final Object construct() {
        throw new LoadException(this.message);
    }
}
