/*
 * Runs one of three jobs, chosen by kind, and casts owner, argument and callback to the types that
 * job needs. A wrong pairing of kind and types throws ClassCastException.
 */
package com.adjust.sdk

import android.webkit.ValueCallback
import k2.Logger
import rj.BillingClientWrapper
import u0.ActionModeCallbackSource
import u0.AmountUtils
import u0.CasesViewModel

class i0_2(
    @JvmField val owner: Any,
    @JvmField val argument: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                ActivityHandler.S(
                    owner as ActivityHandler,
                    argument as AdjustEvent?,
                    callback as OnPurchaseVerificationFinishedListener?
                )
            }

            1 -> {
                // These bare casts smart-cast owner, argument and callback for the rest of the
                // branch.
                owner as BillingClientWrapper
                argument as String?
                @Suppress("UNCHECKED_CAST")
                callback as ValueCallback<String>?

                if (owner.webView == null) {
                    Logger.log("HSChatFragment", "error callWebchatApi, webview is null", null)
                    return
                }
                Logger.log("HSChatFragment", "Executing command: $argument", null)
                owner.webView.evaluateJavascript(argument, callback)
            }

            else -> {
                owner as CasesViewModel
                argument as ActionModeCallbackSource
                callback as CasesViewModel.CaseScreenArgs

                // Starts an action mode on the model's view, with argument wrapped in AmountUtils,
                // and stores the result. A null result means no action mode started, so callback
                // is closed.
                val caseTempStartLoop = owner.view.startActionMode(AmountUtils(argument), 1)
                owner.actionMode = caseTempStartLoop
                if (caseTempStartLoop == null) {
                    callback.close()
                }
            }
        }
    }
}
