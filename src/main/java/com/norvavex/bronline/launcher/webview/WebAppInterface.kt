package com.norvavex.bronline.launcher.webview

import android.webkit.JavascriptInterface
import app.res.StringRes
import com.norvavex.bronline.launcher.viewmodel.WebAuthViewModel

/**
 * JavaScript interface for communication between WebView (HTML/JS) and Android/Kotlin code.
 * Exposes methods that the web page can call to trigger native Android actions.
 *
 * @param viewModel Reference to [WebAuthViewModel] used to handle requests
 */
class WebAppInterface(private val viewModel: WebAuthViewModel) {
    /**
     * Called from JavaScript to start IdP authentication.
     *
     * @param url identity provider URL
     */
    @JavascriptInterface
    fun startIdpAuth(url: String) {
        // JavaScript calls these methods on a WebView bridge thread, not the main thread. An
        // exception is turned into a method-specific error resource instead of leaving the bridge
        // call.
        try {
            viewModel.openCustomTabs(idpUrl = url)
        } catch (e: Exception) {
            viewModel.showErrorResource(resource = StringRes.web_view_error_idp)
        }
    }

    /**
     * Called from JavaScript to open Helpshift.
     *
     * @param jsonString parameters as JSON string
     */
    @JavascriptInterface
    fun openHelpshift(jsonString: String) {
        try {
            viewModel.openHelpshift(jsonString = jsonString)
        } catch (e: Exception) {
            viewModel.showErrorResource(resource = StringRes.web_view_error_helpshift)
        }
    }

    /**
     * Called from JavaScript to transfer authentication token from WebView to the application.
     *
     * @param jsonString token data as JSON string
     */
    @JavascriptInterface
    fun initToken(jsonString: String) {
        // A failure while saving the token shows web_view_error_token and does not reach the page.
        try {
            viewModel.saveToken(jsonString = jsonString)
        } catch (e: Exception) {
            viewModel.showErrorResource(resource = StringRes.web_view_error_token)
        }
    }

    /**
     * Called from JavaScript to close WebView.
     *
     * @param errorString message to pass back
     */
    @JavascriptInterface
    fun closeWebview(errorString: String) {
        // If closing fails, the page still gets no exception; web_view_error_closing is shown
        // instead.
        try {
            viewModel.closeWebView(errorString = errorString)
        } catch (e: Exception) {
            viewModel.showErrorResource(resource = StringRes.web_view_error_closing)
        }
    }
}
