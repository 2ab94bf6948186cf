/*
 * Calls the app-version request and its fallback under Robolectric, checking that the main one
 * answers HTTP 200 and that both bodies carry version code 1.
 */
package com.norvavex.bronline.launcher

import com.norvavex.bronline.launcher.viewmodel.ServerAppVersionFallbackRequest
import com.norvavex.bronline.launcher.viewmodel.ServerAppVersionRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherNetworkTest {

    @Test
    fun appVersionComesFromStandInServer() = runBlocking {
        val main = ServerAppVersionRequest()!!
        assertEquals(200, main.code())
        assertEquals(1, main.body()!!.versionCode)
        // The fallback is checked only for its body, not for its status code.
        assertEquals(1, ServerAppVersionFallbackRequest()!!.body()!!.versionCode)
    }
}
