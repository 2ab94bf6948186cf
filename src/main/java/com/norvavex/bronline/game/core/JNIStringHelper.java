/*
 * Static helpers that append values to a caller's StringBuilder, or log two concatenated strings
 * as an error through AppLogger.
 */
package com.norvavex.bronline.game.core;

import com.norvavex.bronline.game.core.utils.AppLogger;

public final class JNIStringHelper {
    public static String appendParts(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        // Returns the builder's entire content, including anything it held before this call.
        return sb.toString();
    }

    public static void logMessage(String str, String str2) {
        AppLogger.e(new StringBuilder(str).append(str2).toString());
    }

    public static void appendFlags(StringBuilder sb, boolean z, String str, boolean z2, String str2) {
        // Booleans append as "true" or "false"; the builder is changed in place and nothing is
        // returned.
        sb.append(z);
        sb.append(str);
        sb.append(z2);
        sb.append(str2);
    }
}
