/*
 * Connects the donate WebView's page events to DonateWebViewDialogFragment. Load failures go to
 * showError, page start and finish toggle the binding's progress bar, and navigation to an
 * external scheme is passed to openExternalScheme. Resource and HTTP errors are reported only for
 * the main frame, while any SSL error cancels the load and is reported.
 */
package com.norvavex.bronline.game.gui.donate

import android.graphics.Bitmap
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.norvavex.bronline.game.core.utils.AppLogger

internal class DonateWebViewClient(
    private val fragment: DonateWebViewDialogFragment
) : WebViewClient() {
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        // Called for any failed resource, not just the main page, so only main-frame failures
        // reach showError.
        if (!request.isForMainFrame) return
        fragment.showError("onReceivedError ${error.errorCode}: ${error.description}")
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        // Uses the same main-frame filter as above, so a 404 on an image stays silent while a 404
        // on the page shows "HTTP 404".
        if (!request.isForMainFrame) return
        fragment.showError("HTTP ${errorResponse.statusCode}")
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        // Cancelling stops the load instead of proceeding past the certificate error. The handler
        // is nullable, so a null handler skips the cancel, but showError still runs.
        handler?.cancel()
        fragment.showError("onReceivedSslError $error")
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        AppLogger.logWithTag("DonateWebViewDialogFragment onPageStarted: $url", "BILLING")
        fragment.binding.progressBar.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        AppLogger.logDebug("DonateWebViewDialogFragment onPageFinished: $url")
        // Hidden on each finish to pair with onPageStarted; the error callbacks in this class do
        // not hide it themselves.
        fragment.binding.progressBar.visibility = View.GONE
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        AppLogger.logDebug("DonateWebViewDialogFragment shouldOverrideUrlLoading: ${request.url}")

        // Returning true stops the WebView from loading the URL, while false lets it load
        // normally, so ordinary links stay inside the dialog.
        if (fragment.isExternalScheme(request.url)) {
            fragment.openExternalScheme(view, request.url.toString())
            return true
        } else {
            return false
        }
    }
}
