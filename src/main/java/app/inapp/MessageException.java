/*
 * Unchecked exception that carries a message id, a type label and a timestamp alongside the usual
 * text and cause.
 */
package app.inapp;

public final class MessageException extends RuntimeException {
    public final String messageType;
    public final String messageId;
    public final long timestamp;

    public MessageException(String message, String messageId, String messageType, long timestamp, Exception cause) {
        super(message, cause);
        this.messageType = messageType;
        this.messageId = messageId;
        this.timestamp = timestamp;
    }

    /**
     * Fills the extra fields from an InAppMessage: messageType from title, messageId from
     * campaignId, and timestamp from startTime.
     */
    public MessageException(String message, InAppMessage message1, Exception cause) {
        super(message, cause);
        this.messageType = message1.title;
        this.messageId = message1.campaignId;
        this.timestamp = message1.startTime;
    }
}
