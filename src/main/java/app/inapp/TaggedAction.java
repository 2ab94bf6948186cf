/*
 * Pairs a string key with a DisplayRequest; both are set once at construction.
 */
package app.inapp;

public final class TaggedAction {
    public final String key;
    public final DisplayRequest action;

    public TaggedAction(String key, DisplayRequest action) {
        this.key = key;
        this.action = action;
    }
}
