/*
 * Logging facade whose shared default writes to logcat at DEBUG level, plus a helper that prefixes
 * and shortens tags. Callers get the shared logger from getInstance and pass their tags through
 * tagWithPrefix.
 */
package app.work;

import android.util.Log;

public abstract class Logger {

    public static final Object lock = new Object();
    public static volatile LogcatLogger instance;

    public static Logger getInstance() {
        // Holding the lock makes concurrent first calls build only one LogcatLogger; later calls
        // return that same instance.
        synchronized (lock) {
            if (instance == null) {
                instance = new LogcatLogger(Log.DEBUG);
            }
            return instance;
        }
    }

    /**
     * Cuts tags of 20 or more characters to 20, then adds "WM-". A 25-character tag becomes 23
     * characters, while a 19-character tag becomes 22 characters.
     */
    public static String tagWithPrefix(String tag) {
        int maxLength = 23;
        int tagLimit = (maxLength - 3);
        if (tag.length() >= tagLimit) {
            tag = tag.substring(0, tagLimit);
        }
        return "WM-" + tag;
    }

    public abstract void debug(String tag, String message);
    public abstract void debug(String tag, String message, Throwable th);
    public abstract void info(String tag, String message);
    public abstract void warning(String tag, String message);
    public abstract void error(String tag, String message);
    public abstract void error(String tag, String message, Throwable th);

    public static final class LogcatLogger
            extends Logger {

        /**
         * The minimum priority that is written. With Log.INFO, debug calls are dropped because
         * INFO (4) is not <= DEBUG (3), while info, warning and error calls are still written.
         */
        public final int level;

        public LogcatLogger(int level) {
            this.level = level;
        }

        @Override
        public void debug(String tag, String message) {
            if (level <= Log.DEBUG) Log.d(tag, message);
        }

        @Override
        public void debug(String tag, String message, Throwable th) {
            if (level <= Log.DEBUG) Log.d(tag, message, th);
        }

        @Override
        public void info(String tag, String message) {
            if (level <= Log.INFO) Log.i(tag, message);
        }

        @Override
        public void warning(String tag, String message) {
            if (level <= Log.WARN) Log.w(tag, message);
        }

        @Override
        public void error(String tag, String message) {
            if (level <= Log.ERROR) Log.e(tag, message);
        }

        @Override
        public void error(String tag, String message, Throwable th) {
            if (level <= Log.ERROR) Log.e(tag, message, th);
        }
    }
}
