/*
 * Holds one in-app message: identity, display content, a start/end time window, size, layout and
 * behavior flags. Every field is fixed at construction except shownAt, which can be set after the
 * message is created.
 */
package app.inapp;

import org.json.JSONObject;

public final class InAppMessage {

    public final String messageId;
    public final String campaignId;
    public final String title;
    public final JSONObject payload;
    public final int type;
    public final String text;
    public final int priority;
    public final boolean dismissible;
    public final String buttonLabel;
    public final String imageUrl;
    public final String linkUrl;
    public final String trackingKey;
    public final long startTime;
    public final long endTime;
    public final long displayDuration;
    public final int width;
    public final int height;
    public final String layout;
    public final String footer;
    public final String header;
    public final boolean closeOnTap;

    /**
     * Zero means no display time has been recorded yet; ButtonClickListener adds its tv event
     * parameter only when this is nonzero.
     */
    public long shownAt = 0;

    /**
     * The parameter order differs from the field order: payload comes eighth, and header and
     * footer come before width, height and layout. Positional callers must follow this signature,
     * not the field list.
     */
    public InAppMessage(String messageId, String campaignId, String title, int type, String text, int priority,
                        boolean dismissible, JSONObject payload, String buttonLabel, String imageUrl, String linkUrl,
                        String trackingKey, long startTime, long endTime, long displayDuration, String header,
                        String footer, int width, int height, String layout, boolean closeOnTap) {
        this.messageId = messageId;
        this.campaignId = campaignId;
        this.title = title;
        this.payload = payload;
        this.type = type;
        this.text = text;
        this.priority = priority;
        this.dismissible = dismissible;
        this.buttonLabel = buttonLabel;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.trackingKey = trackingKey;
        this.startTime = startTime;
        this.endTime = endTime;
        this.displayDuration = displayDuration;
        this.width = width;
        this.height = height;
        this.layout = layout;
        this.footer = footer;
        this.header = header;
        this.closeOnTap = closeOnTap;
    }
}
