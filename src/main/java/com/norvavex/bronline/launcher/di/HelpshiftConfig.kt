package com.norvavex.bronline.launcher.di

/** The support chat's install settings, given by [LauncherDiStabilityMarkerB] ([HelpshiftConfigProvider]). */
class HelpshiftConfig(
    val enableLogging: Boolean,
    val enableInAppNotification: Boolean,
    val domain: String,
    val platformId: String,
    val isForChina: Boolean,
)
