package app.trace;

import android.os.Trace;

/** Helper class for calling {@link android.os.Trace}. */
public final class TraceCompat {

  /**
   * Writes a trace message to indicate that an asynchronous event with the given {@code
   * traceName} has begun.
   *
   * @param traceName The name of the event.
   * @param traceCookie Unique identifier for distinguishing simultaneous events.
   */
  public static void beginAsyncSection(int traceCookie, String traceName) {
    // Takes the cookie first, but android.os.Trace takes the name first. The platform calls need
    // API level 29.
    Trace.beginAsyncSection(traceName, traceCookie);
  }

  /** Writes a trace message to indicate that an asynchronous event has ended. */
  public static void endAsyncSection(int traceCookie, String traceName) {
    // The name and cookie must match the begin call to close that section.
    Trace.endAsyncSection(traceName, traceCookie);
  }

  /**
   * Returns whether tracing is currently enabled.
   */
  public static boolean isTracing() {
    return Trace.isEnabled();
  }
}
