/*
 * Builds the state of a season banner. initRewardsAndProperties loads three bitmaps, turns the
 * deluxe reward levels into image models, and writes them with the season name and colour into one
 * state flow. The button handlers pass an action code to ActionWithJSON and then mark the state so
 * the banner closes. Both paths run in viewModelScope coroutines, so they are cancelled when the
 * view model is cleared.
 */
package com.norvavex.bronline.game.gui.blackpassbanner.viewmodel

import actions.ActionWithJSON
import android.app.Application
import android.graphics.Color
import androidx.lifecycle.viewModelScope
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.core.extension.viewModelAsync
import com.norvavex.bronline.game.core.utils.BitmapLoader
import com.norvavex.bronline.game.core.utils.createImageModel
import com.norvavex.bronline.game.gui.blackpassbanner.TalmeTixBannerState
import com.norvavex.bronline.game.model.remote.response.talmetix.TalmeTixProperties
import com.norvavex.bronline.game.model.remote.response.talmetix.LevelsInfo
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsAwardsDto
import com.norvavex.bronline.game.model.remote.response.skins.SkinsDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import image.ImageContent

class TalmeTixBannerViewModel(
    private val actionsWithJson: ActionWithJSON,
    private val application: Application
): BaseViewModel<TalmeTixBannerState>() {
    /**
     * The single backing flow holds a default TalmeTixBannerState until the first
     * initRewardsAndProperties update lands.
     */
    private val _uiState = MutableStateFlow(TalmeTixBannerState())
    val uiStateFlow: StateFlow<TalmeTixBannerState>
        get() = _uiState.asStateFlow()

    /**
     * This exposes the same mutable flow that uiStateFlow shows read-only, so updates through
     * either are seen by both.
     */
    override val uiState: MutableStateFlow<TalmeTixBannerState>
        get() = _uiState

    fun initRewardsAndProperties(
        properties: TalmeTixProperties?,
        deluxeRewards: List<LevelsInfo>?,
        skinsList: List<SkinsDTO>,
        listOfAwardsTypes: List<BpRewardsAwardsDto>,
    ) {
        // Every value is gathered before the single update, so observers never see a banner with
        // only some images or rewards filled in.
        viewModelScope.launch {
            // The images are loaded one after another
            val bgImage = viewModelAsync {
                // A null properties object passes an empty path for all three images.
                BitmapLoader.loadBitmap(application, properties?.bgImage ?: "", 0f, 0f)
            }.await()
            val leftImage = viewModelAsync {
                BitmapLoader.loadBitmap(application, properties?.leftImage ?: "", 0f, 0f)
            }.await()
            val rightImage = viewModelAsync {
                BitmapLoader.loadBitmap(application, properties?.rightImage ?: "", 0f, 0f)
            }.await()
            // A missing or unparseable seasonColor keeps the banner's previous colour.
            val seasonColor = properties?.seasonColor
                ?.let { runCatching { Color.parseColor(it) }.getOrNull() }

            // A null reward list gives an empty list. Each level's fields are copied into an
            // ImageContent, and createImageModel is given the skins and award types to resolve it.
            val rewards = deluxeRewards?.map {
                createImageModel(ImageContent(
                    id = it.id,
                    typeId = it.typeId,
                    awardId = it.awardId,
                    renderId = it.renderId,
                    imagePath = it.imagePath,
                    name = it.name,
                    nameStore = it.nameStore
                ), skinsList, listOfAwardsTypes)
            } ?: emptyList()

            // copy keeps fields this call does not set, such as isNeedClose.
            uiState.update {
                it.copy(
                    seasonName = properties?.seasonName ?: "",
                    bgImage = bgImage,
                    rightImage = rightImage,
                    leftImage = leftImage,
                    seasonColor = seasonColor ?: it.seasonColor,
                    rewards = rewards
                )
            }
        }
    }

    /**
     * isNeedClose is set only after execute returns, so if execute throws, the close flag stays
     * unset.
     */
    fun sendButtonClicked(action: Int) {
        viewModelScope.launch {
            actionsWithJson.execute(action)
            uiState.update {
                it.copy(
                    isNeedClose = true
                )
            }
        }
    }

    /** The banner's "get" button. */
    fun onGetClick() = sendButtonClicked(0)

    /** The banner's close button. */
    fun onCloseClick() = sendButtonClicked(1)
}
