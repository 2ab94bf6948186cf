/*
 * Checks three things. The adjust id is read from SharedPreferencesStore under "adjust_adid".
 * DeviceInfoProvider puts it into the device info only when buildDeviceInfo gets true.
 * AnalyticsEventMapper2 matches event names with their exact case.
 */
package com.norvavex.bronline.analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.preferences.SharedPreferencesStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @Test
    fun adjustIdAndEventTokensOfTheCbtChannelReachDeviceInfo() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val preferences = SharedPreferencesStore(app)
        // Adjust (the real SDK, its server unreachable) starts with the placeholder token.
        val adjust = AdjustEngine(app, preferences, emptySet())
        // Nothing is stored under "adjust_adid" yet, so getAdid returns null.
        assertNull(adjust.getAdid())
        preferences.putString("adjust_adid", "adid-1")
        assertEquals("adid-1", adjust.getAdid())
        // The Boolean argument decides whether adjustId is filled: true gives the stored "adid-1",
        // and false gives null.
        assertEquals("adid-1", DeviceInfoProvider(app, adjust, preferences).buildDeviceInfo(true).adjustId)
        assertNull(DeviceInfoProvider(app, adjust, preferences).buildDeviceInfo(false).adjustId)

        // The channel is fixed to cbt1 and the build type to DEBUG.
        assertEquals("82j690", AnalyticsEventMapper2.resolveEventName("ClientInit"))
        // Lower-case "clientinit" gives null, so the lookup is exact on case.
        assertNull(AnalyticsEventMapper2.resolveEventName("clientinit"))
    }
}
