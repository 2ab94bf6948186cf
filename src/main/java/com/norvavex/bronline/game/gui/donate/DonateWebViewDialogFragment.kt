/*
 * Shows a payment page in a full-screen WebView dialog and locks the host to portrait while the
 * view exists. onViewCreated records the prior orientation, then configures and loads the page.
 * onSaveInstanceState carries that orientation across recreation, and onDestroyView puts it back
 * and releases the WebView. Navigation requests go through resolveRequest: schemes outside the
 * in-app set are handed to other apps as intents, and a browser fallback URL is loaded when no app
 * takes them. Back steps through page history before closing, and each dismissal runs the optional
 * close callback.
 */
package com.norvavex.bronline.game.gui.donate

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.norvavex.bronline.databinding.DonateWebViewBinding
import com.norvavex.bronline.game.core.utils.AppLogger
import java.util.Locale

// Full-screen WebView dialog for the donate payment page. The URL is kept in the arguments, so the
// fragment manager can restore the dialog; the close callback is not restored with it.
class DonateWebViewDialogFragment() : DialogFragment() {

    /**
     * Run from onDismiss after each dismissal; stays null when the fragment manager recreates the
     * dialog through the no-argument constructor.
     */
    private var onClosed: (() -> Unit)? = null

    /**
     * Puts the URL in the arguments bundle so it survives recreation, while the callback lives
     * only in this instance.
     */
    constructor(url: String, onClosed: (() -> Unit)? = null) : this() {
        arguments = Bundle().apply { putString("url", url) }
        this.onClosed = onClosed
    }

    private var _binding: DonateWebViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; callbacks that can run outside that span
     * check _binding first instead.
     */
    private val binding: DonateWebViewBinding
        get() = _binding
            ?: throw NullPointerException("Binding is null in ${DonateWebViewDialogFragment::class.simpleName}. Accessing binding before onCreateView or after onDestroyView?")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lock the host to portrait while the page is shown; restored in onDestroyView.
        val activity = getActivity()
        // With no activity, previousOrientation stays null and onDestroyView leaves the
        // orientation alone.
        if (activity != null) {
            // A restored dialog takes the orientation saved before the portrait request relaunched the host.
            previousOrientation = savedInstanceState?.getInt("previousOrientation", activity.requestedOrientation)
                ?: activity.requestedOrientation
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        val pageUrl = requireArguments().getString("url").orEmpty()

        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            // With multiple windows on, window.open calls reach
            // DonateWebChromeClient.onCreateWindow, which refuses them, so the page cannot open a
            // second window.
            setSupportMultipleWindows(true)
        }

        binding.webView.webViewClient = DonateWebViewClient()

        binding.webView.webChromeClient = DonateWebChromeClient()

        binding.webView.loadUrl(pageUrl)

        binding.ibClose.setOnClickListener { dismiss() }
        binding.webView.apply {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // The transparent page background lets the dialog's black window show through until
            // content paints.
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Fullscreen, no title bar, opaque black background.
        val dialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.BLACK))
            decorView.setBackgroundColor(Color.BLACK)
            decorView.overScrollMode = View.OVER_SCROLL_NEVER
        }
        // Back navigates inside the page first, then closes the dialog.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // The binding is read null-safely, so a key that arrives with no view bound falls
                // through to dismiss instead of throwing.
                if (_binding?.webView?.canGoBack() == true) {
                    _binding?.webView?.goBack()
                } else {
                    dialog.dismiss()
                }
                true
            } else {
                false
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DonateWebViewBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        previousOrientation?.let { outState.putInt("previousOrientation", it) }
    }

    override fun onDestroyView() {
        // Orientation is restored first; the WebView is then destroyed and _binding cleared, so
        // onProgressChanged and the key listener see null afterwards.
        previousOrientation?.let { getActivity()?.requestedOrientation = it }
        _binding?.webView?.destroy()
        _binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the close button, after back with no page history, and after any other
        // dismiss.
        onClosed?.invoke()
    }

    /**
     * Shows loading progress and refuses to open secondary windows.
     */
    private inner class DonateWebChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Skips when no view is bound, since the binding getter would throw.
            if (_binding == null) return
            binding.progressBar.progress = newProgress
            // Only exactly 100 hides the bar; any lower value, such as 10 when a new page starts,
            // shows it again.
            binding.progressBar.visibility = if (newProgress == 100) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: android.os.Message
        ): Boolean {
            AppLogger.debug("DonateWebViewDialogFragment blocked onCreateWindow (no second WebView host): $isDialog")
            // Returning false tells the WebView that no window was created, so the request is
            // dropped.
            return false
        }
    }

    private inner class DonateWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return resolveRequest(view, request)
        }
    }

    /**
     * True means the request was handed off and the WebView does not load it; false lets the
     * WebView load it itself.
     */
    private fun resolveRequest(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url ?: return false
        return when {
            isExternalScheme(uri) -> {
                openExternalScheme(view, uri.toString())
                true
            }
            else -> false
        }
    }

    // Schemes the WebView loads itself; any other scheme is handed to an external app.
    private val inAppSchemes = setOf("http", "https", "about", "blob", "data", "file", "javascript")

    /**
     * A URI with no scheme gives false and stays in the WebView; the scheme is lowercased first,
     * so HTTPS counts as https, while tel or intent go external.
     */
    private fun isExternalScheme(uri: Uri): Boolean =
        uri.scheme?.lowercase(Locale.ROOT)?.let { it !in inAppSchemes } == true

    private fun openExternalScheme(view: WebView, url: String) {
        try {
            val intent = if (url.startsWith("intent:")) {
                // The page may name no component or selector: only a browsable activity opens it.
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                }
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
            // NEW_TASK lets the start succeed even when the view's context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            view.context.startActivity(intent)
            AppLogger.debug("DonateWebViewDialogFragment opened external scheme: $url")
        } catch (e: ActivityNotFoundException) {
            // No app handles the scheme: fall back to the intent's browser URL if it has one.
            AppLogger.debug("DonateWebViewDialogFragment no activity for scheme: $url")
            // Parsing as an intent URI exposes a browser_fallback_url string extra if the URI
            // carries one; a URL that fails to parse gives null.
            val fallback = try {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME).getStringExtra("browser_fallback_url")
            } catch (_: Exception) { null }
            // The fallback loads inside this WebView; without one, the error is logged and the
            // progress bar hidden.
            if (fallback != null) view.loadUrl(fallback) else showError("no handler for scheme $url")
        } catch (e: Exception) {
            showError("openExternalScheme $url: $e")
        }
    }

    private fun showError(message: String) {
        AppLogger.error("DonateWebViewDialogFragment Error: $message")
        // Hiding the bar stops the spinner after a failed handoff; this goes through the throwing
        // binding getter, so it needs a bound view.
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Null until onViewCreated records one; while null, onSaveInstanceState and onDestroyView
     * leave the orientation untouched.
     */
    private var previousOrientation: Int? = null
}
