/*
 * Unchecked exception carrying only a message, for failures raised inside the SDK.
 */
package app.sdk;

public final class SdkException extends RuntimeException {
    public SdkException(String message) {
        super(message);
    }
}
