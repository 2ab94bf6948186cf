package com.norvavex.bronline.launcher;

/**
 * Java-side names of the base URLs; the values live in LauncherConfig2.
 */
public final class LauncherConfig {

    /** Base URL of the backup API service. */
    public static final String connectUrl = LauncherConfig2.INSTANCE.getBackupBaseUrl();

    public static String getBaseUrl() {
        return LauncherConfig2.getBaseUrl();
    }

    public static String baseUrl() {
        return LauncherConfig2.getBaseUrl();
    }

    public static String getPaymentsUrl() {
        return LauncherConfig2.INSTANCE.getPaymentMarketVerificationUrl();
    }
}
