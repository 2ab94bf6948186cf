/*
 * Tests Donate2BillingBridge in both directions. A catalogue fetched from Donate2ServerStandIn
 * through ApiServiceProvider goes to the engine as message 127 with a "billing" object. A web
 * top-up opens a "DonateWebView" dialog fragment whose WebView loads the pay page with the
 * player's server, account, mail, sum and analytics ids as query parameters. That dialog sends a
 * "purchase_success" event when dismissed, hands intent links to another app's activity and
 * reloads its page after the activity is recreated.
 */
package com.norvavex.bronline.game.core.utils.payment

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import app.preferences.PreferencesReader
import com.norvavex.bronline.donate2.Donate2ServerStandIn
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.game.core.utils.DonateTarget
import com.norvavex.bronline.launcher.LauncherConfig
import com.norvavex.bronline.launcher.LauncherConfig2
import com.norvavex.bronline.launcher.network.ApiServiceProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Donate2BillingBridgeTest {
    /**
     * Keeps only engine messages with id 127 and returns their "billing" objects, so other
     * messages in JNILib.sent do not break single().
     */
    private fun donate2Events() = JNILib.sent.filter { it.first == 127 }.map { it.second.getJSONObject("billing") }

    @Test
    fun catalogueFromDonate2ServerGoesToEngine() = runBlocking {
        // The server is given one package, code "pack_100" for product "coins_100" worth 100
        // coins; use closes it when the block ends.
        Donate2ServerStandIn(mapOf("pack_100" to ("coins_100" to 100))).use { server ->
            JNILib.sent.clear()
            // The donate2 URL is set before getDonate2ApiService is asked for a service, so that
            // service talks to this server.
            LauncherConfig2.donate2ApiUrl = server.url
            val api = ApiServiceProvider.getDonate2ApiService()!!

            // The platform "site" passed to getPackages comes back as the "platform" of the
            // billing object.
            Donate2BillingBridge.deliverPackages(api.getPackages("site").body()!!, JNILib.isX2())

            val billing = donate2Events().single()
            assertEquals("site", billing.getString("platform"))
            assertEquals("catalog", billing.getJSONObject("donate2").getString("event"))
            val pack = billing.getJSONObject("donate2").getJSONArray("packages").getJSONObject(0)
            assertEquals("pack_100", pack.getString("code"))
            assertEquals("coins_100", pack.getString("productId"))
            assertEquals(100, pack.getInt("coins"))
        }
    }

    @Test
    fun webTopUpOpensDepositPageWithPlayerIdsAndReportsClose() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        // The account and server id are put in preferences, where the pay URL reads them: server
        // id 3 becomes "server3".
        PreferencesReader.putString(activity, "players_nick", "Nick_Name")
        PreferencesReader.setSetting(activity, 3, "USER_SERVER_ID")
        JNILib.sent.clear()

        Donate2BillingBridge.openWebPurchase(DonateTarget.Amount(500), "player@mail.test", "tt-1", "fb-1", "adj-1")
        // The dialog is shown through the main looper; idling lets it attach before it is looked
        // up by tag.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("DonateWebView") as DialogFragment
        val url = Uri.parse(shadowOf(dialog.requireView().findViewById<WebView>(com.norvavex.bronline.R.id.web_view)).lastLoadedUrl)
        // With the query cleared, what is left is LauncherConfig.baseUrl() followed by
        // "donate-launcher/pay".
        assertEquals(LauncherConfig.baseUrl() + "donate-launcher/pay", url.buildUpon().clearQuery().build().toString())
        assertEquals("server3", url.getQueryParameter("server"))
        assertEquals("Nick_Name", url.getQueryParameter("account"))
        assertEquals("player@mail.test", url.getQueryParameter("mail"))
        // DonateTarget.Amount(500) becomes the "summa" parameter 500.
        assertEquals("500", url.getQueryParameter("summa"))
        assertEquals("fb-1", url.getQueryParameter("firebase_app_instance_id"))
        assertEquals("adj-1", url.getQueryParameter("adjust_id"))

        // Dismissing the dialog is what sends the purchase_success event, and single() shows that
        // it is sent once.
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("purchase_success", donate2Events().single().getJSONObject("donate2").getString("event"))
    }

    @Test
    fun payPageIntentLinkOpensABrowsableActivityOfItsPackage() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        Donate2BillingBridge.openWebPurchase(DonateTarget.Amount(500), "player@mail.test", "tt-1", "fb-1", "adj-1")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("DonateWebView") as DialogFragment
        val webView = dialog.requireView().findViewById<WebView>(com.norvavex.bronline.R.id.web_view)

        // A bank app's payment link, as payment pages give them.
        val link = Uri.parse("intent://pay?order=7#Intent;scheme=bankapp;package=ru.bank.app;end")
        // A main-frame GET with a user gesture that carries the intent link, enough for the
        // WebView client to decide on it.
        val request = object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the WebView does not load the link itself; the bridge starts an activity
        // instead.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("bankapp://pay?order=7", started.dataString)
        assertEquals("ru.bank.app", started.`package`)
        assertEquals(setOf(Intent.CATEGORY_BROWSABLE), started.categories)
    }

    @Test
    fun payPageComesBackWithItsUrlWhenTheActivityIsRecreated() {
        val controller = Robolectric.buildActivity(JNIActivity::class.java).setup()
        Donate2BillingBridge.openWebPurchase(DonateTarget.Amount(500), "player@mail.test", "tt-1", "fb-1", "adj-1")
        shadowOf(Looper.getMainLooper()).idle()

        // recreate destroys and rebuilds the activity, and the fragment manager restores the
        // DonateWebView dialog into the new one.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("DonateWebView") as DialogFragment
        val url = shadowOf(dialog.requireView().findViewById<WebView>(com.norvavex.bronline.R.id.web_view)).lastLoadedUrl
        // The URL is passed as the message, so a failure shows which address was loaded after the
        // recreate.
        assertTrue(url, url.contains("summa=500"))
    }
}
