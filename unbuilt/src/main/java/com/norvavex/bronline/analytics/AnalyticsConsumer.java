/*
 * Static helpers that build TokenStore values and strings, plus a listener callback that ignores
 * its argument.
 */
package com.norvavex.bronline.analytics;

public final class AnalyticsConsumer implements b6.s_2.a_2 {
    @Override
    public void invoke(Object listener) {
        // Nothing is dispatched to the listener.
    }

    /**
     * The companion argument is never read; only value and tokenId reach the TokenStore
     * constructor.
     */
    public static TokenStore newEvent(TokenStore.TokenStoreCompanion companion, String value, String tokenId) {
        return new TokenStore(value, tokenId);
    }

    public static String appendAndBuild(int value, String text, StringBuilder builder) {
        // The caller's builder is modified, so it keeps the appended value and text after this
        // returns.
        builder.append(value);
        builder.append(text);
        String string = builder.toString();
        return string;
    }

    public static String joinParts(String prefix, int first, int second, String separator) {
        // Example: joinParts("v", 2, 5, ".") returns "v2.5".
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }
}
