/*
 * Joins two strings into a new StringBuilder, alongside a dispatcher event that only casts its
 * argument.
 */
package app.json;

import common.EventDispatcher;

public final class StringConcatenator implements EventDispatcher.Event {
    /**
     * A null input appends as the text "null"; the builder is returned so callers can keep
     * appending.
     */
    public static StringBuilder concat(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    @Override
    public void invoke(Object obj) {
        ((CaseScreenArgs) obj).getClass();
    }
}
