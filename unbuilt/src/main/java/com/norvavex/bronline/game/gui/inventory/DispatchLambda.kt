/*
 * Behaves as one function whose action is chosen by kind. Kind 0 forwards a String to
 * BillingLogger.onTextChanged, and kind 1 passes a FilterCheckBox to the stored function. Any
 * other kind treats the target as MainActivityViewModel and the argument as a list of region base
 * links. For that case it picks the entry for the saved region, copies its URLs and credentials
 * into the global LauncherConfig2, initialises the donate API service, records the URL_CONFIG
 * outcome and launches saving of the links. A target or argument of the wrong type throws
 * ClassCastException.
 */
package com.norvavex.bronline.game.gui.inventory

import androidx.lifecycle.viewModelScope
import com.norvavex.bronline.launcher.LauncherConfig2
import com.norvavex.bronline.launcher.network.ApiServiceProvider
import com.norvavex.bronline.launcher.network.BaseRequestModel
import com.norvavex.bronline.launcher.viewmodel.MainActivityViewModel
import com.norvavex.bronline.launcher.viewmodel.MainActivityViewModel.SaveBaseLinks
import ed.FilterCheckBox
import app.res.StringRes
import kotlinx.coroutines.launch
import app.update2.LaunchStep
import app.update2.OperationResult
import app.update2.TelemetryNotes
import app.preferences.PreferencesRepository

internal class DispatchLambda(
    val target: Any,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?) = when (kind) {
        0 -> (target as BillingLogger).onTextChanged(p1 as String)
        1 -> (target as (FilterCheckBox) -> Unit).invoke(p1 as FilterCheckBox)
        else -> {
            val viewModel = target as MainActivityViewModel
            val list = p1 as List<BaseRequestModel>
            val preferencesRepository: PreferencesRepository = viewModel.preferencesRepository

            // An empty saved region falls back to "CIS", and only the first entry with a matching
            // region is used.
            val currentRegion = preferencesRepository.getString("region").ifEmpty { "CIS" }
            val regionBaseLink = list.firstOrNull { it.region == currentRegion }

            // When no entry matches, FAILED is recorded and the error description is posted to the
            // view model, and LauncherConfig2 is left unchanged.
            if (regionBaseLink == null) {
                TelemetryNotes.recordGateEnd(LaunchStep.URL_CONFIG, OperationResult.FAILED)
                viewModel.mutableOnBaseErrorResponse.postValue(
                    viewModel.stringResource.getString(StringRes.base_loading_error_description)
                )
            } else {
                LauncherConfig2.region = regionBaseLink.region
                // For these paired fields, a nonempty value from the entry overwrites the config,
                // and an empty one is filled back from the config, so the saved entry holds the
                // value in use; e.g. an empty cdnUrl takes LauncherConfig2.cdnUrl. donateUrl is
                // copied in every case, and donate2ApiUrl only when nonempty, with no fill-back.
                if (regionBaseLink.cdnUrl.isNotEmpty()) {
                    LauncherConfig2.cdnUrl = regionBaseLink.cdnUrl
                } else {
                    regionBaseLink.cdnUrl = LauncherConfig2.cdnUrl
                }
                if (regionBaseLink.cdnBackupUrl.isNotEmpty()) {
                    LauncherConfig2.cdnBackupUrl = regionBaseLink.cdnBackupUrl
                } else {
                    regionBaseLink.cdnBackupUrl = LauncherConfig2.cdnBackupUrl
                }
                LauncherConfig2.donateUrl = regionBaseLink.donateUrl

                if (regionBaseLink.donate2ApiUrl.isNotEmpty()) {
                    LauncherConfig2.donate2ApiUrl = regionBaseLink.donate2ApiUrl
                }
                if (regionBaseLink.apiUsername.isNotEmpty()) {
                    LauncherConfig2.apiUsername = regionBaseLink.apiUsername
                } else {
                    regionBaseLink.apiUsername = LauncherConfig2.apiUsername
                }
                if (regionBaseLink.apiBackupUsername.isNotEmpty()) {
                    LauncherConfig2.apiBackupUsername = regionBaseLink.apiBackupUsername
                } else {
                    regionBaseLink.apiBackupUsername = LauncherConfig2.apiBackupUsername
                }
                if (regionBaseLink.apiPassword.isNotEmpty()) {
                    LauncherConfig2.apiPassword = regionBaseLink.apiPassword
                } else {
                    regionBaseLink.apiPassword = LauncherConfig2.apiPassword
                }
                if (regionBaseLink.apiBackupPassword.isNotEmpty()) {
                    LauncherConfig2.apiBackupPassword = regionBaseLink.apiBackupPassword
                } else {
                    regionBaseLink.apiBackupPassword = LauncherConfig2.apiBackupPassword
                }
                // Runs after the donate URLs and API credentials above have been assigned.
                ApiServiceProvider.initDonateApiService()

                // These link fields are copied as they are, even when empty.
                LauncherConfig2.telegramUrl = regionBaseLink.telegramUrl
                LauncherConfig2.telegramBotUrl = regionBaseLink.telegramBotUrl
                LauncherConfig2.vkUrl = regionBaseLink.vkUrl
                LauncherConfig2.discordUrl = regionBaseLink.discordUrl
                LauncherConfig2.policyUrl = regionBaseLink.policyUrl
                LauncherConfig2.offerUrl = regionBaseLink.offerUrl
                LauncherConfig2.dataPolicyUrl = regionBaseLink.dataPolicyUrl
                LauncherConfig2.paymentMarketVerificationUrl = regionBaseLink.paymentMarketVerificationUrl

                TelemetryNotes.recordGateEnd(LaunchStep.URL_CONFIG, OperationResult.OK)
                // Runs after OK is recorded, inside the view model scope with its exception
                // handler, and is given the entry with its filled-back values.
                viewModel.viewModelScope.launch(viewModel.coroutineExceptionHandler) {
                    SaveBaseLinks(list, viewModel, regionBaseLink)
                }
            }
            Unit
        }
    }
}
