/*
 * Immutable value holding one in-app message's id, type, duration and payload in public final
 * fields.
 */
package app.inapp;

/**
 * Describes an in-app message.
 */
public final class DisplayRequest {
    public final int type;
    public final String messageId;
    public final String payload;
    public final int duration;

    /**
     * Argument order differs from field order: id, type, duration, payload.
     */
    public DisplayRequest(String messageId, int type, int duration, String payload) {
        this.type = type;
        this.messageId = messageId;
        this.payload = payload;
        this.duration = duration;
    }
}
