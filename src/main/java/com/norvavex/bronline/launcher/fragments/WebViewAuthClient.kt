/*
 * Links WebView page events to the view model's state. A page start turns loading on. A page
 * finish reveals the WebView and turns loading off. An SSL error cancels the load and reports a
 * localized error message.
 */
package com.norvavex.bronline.launcher.fragments

import android.graphics.Bitmap
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.norvavex.bronline.game.core.utils.AppLogger
import app.res.StringRes

internal class WebViewAuthClient(
  private val fragment: AuthWebViewFragment
) : WebViewClient() {
  override fun onPageFinished(view: WebView, url: String) {
    super.onPageFinished(view, url)
    AppLogger.info("WebViewAuthFragment onPageFinished: " + url)
    // The WebView stays hidden until a page has fully loaded.
    view.visibility = View.VISIBLE
    fragment.authViewModel.setLoading(false)
  }

  override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
    super.onPageStarted(view, url, favicon)
    AppLogger.info("WebViewAuthFragment onPageStarted: " + url)
    fragment.authViewModel.setLoading(true)
  }

  override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
    if (handler != null) {
      // Cancelling stops the load on this connection instead of proceeding.
      handler.cancel()
    }
    val url = view?.url
    AppLogger.error("WebViewAuthFragment onReceivedSslError " + error + ", url:" + url)
    fragment.authViewModel.showError(fragment.getString(StringRes.authorization_ssl_error))
  }
}
