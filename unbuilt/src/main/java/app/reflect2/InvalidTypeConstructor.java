/*
 * Fails every construct call with a LoadException carrying the message given at construction, so
 * it never returns an instance.
 */
package app.reflect2;

import serialization.LoadException;

public final class InvalidTypeConstructor implements ThrowingSupplier {
    public final String message;

    public InvalidTypeConstructor(String message) {
        this.message = message;
    }

    @Override
    public final Object construct() {
        throw new LoadException(this.message);
    }
}
