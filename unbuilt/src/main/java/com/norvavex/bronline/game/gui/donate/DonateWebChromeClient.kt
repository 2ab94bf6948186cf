/*
 * Handles pages in the donate WebView that ask to open a new window. Instead of showing a popup,
 * it creates a WebView that is not added to any layout here and hands it back through the
 * WebViewTransport message. PopupWebViewClient then takes the popup's navigations: external-scheme
 * URLs go to the fragment's openExternalScheme, and every other URL loads in the parent WebView,
 * so popups open in place.
 */
package com.norvavex.bronline.game.gui.donate

import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.norvavex.bronline.game.core.utils.AppLogger

internal class DonateWebChromeClient(
    private val fragment: DonateWebViewDialogFragment
) : WebChromeClient() {
    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        val newWebView = WebView(view.context)
        newWebView.webViewClient = PopupWebViewClient(fragment, view)

        // The transport must be filled and the message sent before returning true, or the page's
        // window-open request does not complete.
        val transport = resultMsg.obj as WebView.WebViewTransport
        transport.webView = newWebView
        resultMsg.sendToTarget()

        return true
    }

    internal class PopupWebViewClient(
        private val fragment: DonateWebViewDialogFragment,
        private val parentView: WebView
    ) : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            popupView: WebView,
            request: WebResourceRequest
        ): Boolean {
            AppLogger.logDebug("DonateWebViewDialogFragment popup url: ${request.url}")

            if (fragment.isExternalScheme(request.url)) {
                fragment.openExternalScheme(parentView, request.url.toString())
            } else {
                parentView.loadUrl(request.url.toString())
            }
            return true
        }
    }
}
