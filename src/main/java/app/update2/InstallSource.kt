package app.update2

/** Where the app was installed from, which decides how its version is checked. */
enum class InstallSource {
    APK,
    GOOGLE_PLAY,
    RUSTORE,
}
