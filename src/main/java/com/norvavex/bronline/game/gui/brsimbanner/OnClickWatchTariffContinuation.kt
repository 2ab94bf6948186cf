/*
 * Opens the state's tariff URL in a Custom Tab from the application context. On failure it logs
 * the error and shows a message, and either way it then sends action 1.
 */
package com.norvavex.bronline.game.gui.brsimbanner

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.norvavex.bronline.game.core.utils.AppLogger
import app.res.StringRes

class OnClickWatchTariffContinuation(
    private val viewModel: BrSimBannerViewModel
) {
    fun invoke() {
        try {
            val customTabsIntent = CustomTabsIntent.Builder().build()
            val intent = customTabsIntent.intent
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setData(Uri.parse(viewModel.state.value.tariffUrl()))
            ContextCompat.startActivity(viewModel.application, intent, customTabsIntent.startAnimationBundle)
        } catch (e: Exception) {
            AppLogger.e("BrSIM onClickWatchTariff $e")
            viewModel.uiEvents.trySend(viewModel.stringResource.getString(StringRes.error_message_about_browser))
        }
        viewModel.userActions.send(1)
    }
}
