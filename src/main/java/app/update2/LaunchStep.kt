package app.update2

/** The launch steps that TelemetryNotes records as gates ("gate": the name in lower case). */
enum class LaunchStep {
    STORE,
    FLAGS,
    URL_CONFIG,
    NOTIFICATIONS,
}
