package com.norvavex.bronline.game.gui.brsimbanner

import android.app.Application
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsAwardsDto
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject
import resources.StringResource

/**
 * The SIM promo banner: its [state] is built from the engine's JSON, the player's actions go to the
 * engine through [userActions], and messages for the player (a browser that fails) wait in
 * [uiEvents].
 */
class BrSimBannerViewModel(
    val application: Application,
    val userActions: BrSimBannerActions,
) : BaseViewModel<BrSimBannerState>() {
    val stringResource = StringResource().apply { attach(application) }
    val state = MutableStateFlow(BrSimBannerState())
    override val uiState: StateFlow<BrSimBannerState> = state.asStateFlow()
    val uiEvents = Channel<String>(Channel.BUFFERED)

    /** Builds the banner from the engine's [json] and the award types' pictures. */
    fun initJson(json: JSONObject, listOfAwardsTypes: List<BpRewardsAwardsDto>) =
        launchInScope { InitJsonObjectContinuation(json, this@BrSimBannerViewModel, listOfAwardsTypes)() }
}
