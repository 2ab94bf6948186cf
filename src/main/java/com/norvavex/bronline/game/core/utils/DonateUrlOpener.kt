/*
 * Shows a payment URL in a dialog fragment and falls back to a long toast if that fails. The
 * payment callback goes into the dialog unchanged.
 */
package com.norvavex.bronline.game.core.utils

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.norvavex.bronline.game.gui.donate.DonateWebViewDialogFragment
import app.res.StringRes

object DonateUrlOpener {
    private const val TAG = "DonateUrlOpener"

    private const val TAG_WEB_VIEW = "DonateWebView"

    fun showDonateWebView(
        context: Context,
        fragmentManager: FragmentManager,
        url: String,
        paymentHandler: () -> Unit
    ) {
        // Any exception from creating or showing the dialog is caught, so the caller never sees a
        // failure.
        try {
            AppLogger.log("[$TAG] web view activate")
            DonateWebViewDialogFragment(
                url,
                paymentHandler
            ).show(fragmentManager, TAG_WEB_VIEW)
            
        } catch (e: Exception) {
            // The exception's text is logged before the user gets a generic browser error toast.
            AppLogger.log("[$TAG] Error open web view $TAG_WEB_VIEW: $e")
            Toast.makeText(
                context,
                context.getString(StringRes.error_message_about_browser),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
