/*
 * Hosts the web sign-in page. Dependencies are injected on attach. setUpAuthWebView then starts
 * coroutines that collect view-model actions and Chrome-install prompts. It also configures a
 * JavaScript-enabled WebView that is bridged to the view model, and loads the auth URL from the
 * initial JSON with analytics identifiers appended. showInstallChromeDialog offers to open Chrome
 * from a popup.
 */
package com.norvavex.bronline.launcher.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.res.StringRes
import com.norvavex.bronline.analytics.AdjustEngine
import com.norvavex.bronline.analytics.AnalyticEngineYandexAppMetrica
import com.norvavex.bronline.analytics.TtclidStorageProvider
import com.norvavex.bronline.databinding.FragmentAuthWebViewBinding
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.common.PopupDialog
import com.norvavex.bronline.game.core.JNIStringHelper.logMessage
import com.norvavex.bronline.game.core.utils.AppLogger
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import com.norvavex.bronline.launcher.viewmodel.WebAuthViewModel
import com.norvavex.bronline.launcher.webview.WebAppInterface
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

class AuthWebViewFragment : BaseFragment<FragmentAuthWebViewBinding>() {

    @Inject
    lateinit var mainVMFactory: ProviderViewModelFactory<WebAuthViewModel>

    @Inject
    lateinit var ttclidStorageProvider: TtclidStorageProvider

    @Inject
    lateinit var appMetrica: AnalyticEngineYandexAppMetrica

    @Inject
    lateinit var adjust: AdjustEngine

    /**
     * The view model is created lazily with the injected factory, so it must not be read before
     * onAttach has run the injection.
     */
    internal val authViewModel: WebAuthViewModel by viewModels { mainVMFactory }

    override fun getLayoutId() = 88
    override fun createViewBinding() = FragmentAuthWebViewBinding.inflate(layoutInflater)

    @SuppressLint("SetJavaScriptEnabled", "RequiresFeature")
    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        // Each collector runs in its own coroutine on the lifecycle scope. None of them blocks the
        // remaining setup, and all are cancelled with the fragment's lifecycle.
        lifecycleScope.launch {
            authViewModel.observeActions(this)
        }
        lifecycleScope.launch {
            // Each event is destructured into a title and text pair, which becomes the dialog
            // content.
            authViewModel.openChromeEvent.collect { (title, text) ->
                showInstallChromeDialog(title, text)
            }
        }
        lifecycleScope.launch { SetupObserversCoroutine() }
        lifecycleScope.launch { ExternalUrlObserverCoroutine() }

        binding.oauthWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        CookieManager.getInstance().setAcceptCookie(true)
        // This lets pages loaded in this WebView set and send cookies for domains other than the
        // page's own.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.oauthWebView, true)

        binding.oauthWebView.settings.javaScriptEnabled = true
        binding.oauthWebView.settings.domStorageEnabled = true
        // WebAuthentication support is enabled only when the installed WebView reports the
        // feature, which is why RequiresFeature is suppressed above.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_AUTHENTICATION)) {
            WebSettingsCompat.setWebAuthenticationSupport(
                binding.oauthWebView.settings,
                WebSettingsCompat.WEB_AUTHENTICATION_SUPPORT_FOR_APP
            )
        }

        // Page scripts reach the view model through the object exposed under the global name
        // Android, and this only works because JavaScript was enabled above.
        binding.oauthWebView.addJavascriptInterface(
            WebAppInterface(authViewModel),
            "Android"
        )

        binding.oauthWebView.webViewClient = WebViewAuthClient(this@AuthWebViewFragment)

        // optString with a null fallback gives null when the key is absent, and a null initial
        // JSON also gives null; both cases reach the else branch.
        val url = getInitialJson()?.optString("auth_url", null)
        if (!url.isNullOrBlank()) {
            // sysinfo is appended outside the try, so it is present even if every analytics lookup
            // fails.
            val baseUriBuilder = Uri.parse(url).buildUpon()
                .appendQueryParameter("sysinfo", "android")

            // An exception from any provider stops adding further parameters, but the ones already
            // appended are kept and the page still loads. For example, if getCachedDeviceId
            // throws, ttclid and client_id remain but adjust_id is never added.
            try {
                val ttclid = ttclidStorageProvider.getTtclid()
                // Null or blank identifiers are skipped, so the URL never carries an empty value
                // for that parameter.
                if (!ttclid.isNullOrBlank()) {
                    baseUriBuilder.appendQueryParameter("ttclid", ttclid)
                }
                baseUriBuilder.appendQueryParameter("client_id", 1.toString())
                val appMetricaId = appMetrica.getCachedDeviceId()
                if (!appMetricaId.isNullOrBlank()) {
                    baseUriBuilder.appendQueryParameter("appmetrica_device_id", appMetricaId)
                }

                val adid = adjust.getAdid()
                if (!adid.isNullOrBlank()) {
                    baseUriBuilder.appendQueryParameter("adjust_id", adid)
                }
            } catch (e: Exception) {
                logMessage("Error getting analytics params: ", e.message)
            }

            val finalUriString = baseUriBuilder.build().toString()
            val finalUri = Uri.parse(finalUriString).buildUpon().build().toString()
            binding.oauthWebView.loadUrl(finalUri)
        } else {
            AppLogger.log("AUTH2_WEBVIEW called without URL")
        }
    }

    override fun onJsonReceived(json: JSONObject) {
    }

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // The WebView is torn down while the binding is still reachable, before the base class
        // handles view destruction.
        binding.oauthWebView.destroy()
        binding.oauthWebView.clearHistory()
        binding.oauthWebView.removeAllViews()
        super.onDestroyView()
    }

    internal fun showInstallChromeDialog(title: String, text: String) {
        val dialog = PopupDialog(requireActivity())
        // OK opens Chrome's launcher activity by package name. If Chrome is not installed the
        // intent is null and nothing happens; a failure to start it is only logged.
        dialog.onOkButtonClickListener = {
            try {
                val googleChromePackage = "com.android.chrome"
                val intent = requireActivity().packageManager.getLaunchIntentForPackage(googleChromePackage)
                if(intent != null) startActivity(intent)
            } catch (ex: Exception) {
                logMessage("Error starting intent:", ex.message)
            }

        }
        dialog.onCancelButtonClickListener = {
        }
        dialog.show()
        dialog.setTitleText(title)
        dialog.setMessageText(text)
        dialog.setOkButtonText(getString(StringRes.authorization_install_chrome))
    }

}
