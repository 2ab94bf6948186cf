/*
 * Start callback for plugins, which AdjustAnalyticsFactory gathers into a set for AdjustEngine.
 */
package com.norvavex.bronline.analytics;

public interface AnalyticsPlugin {
    void onStart();
}
