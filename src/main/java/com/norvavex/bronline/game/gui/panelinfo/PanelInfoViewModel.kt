/*
 * Turns the screen JSON into a PanelInfoModel with Gson, loads one bitmap per hint image from a
 * folder named after the stored UI language, and publishes the model and the bitmaps in one state
 * update. A parse failure is logged to Crashlytics and leaves the state unchanged. sendCloseScreen
 * sends the opener's payload, then sets isNeedClose, which makes the fragment close. Both run
 * through launchInScope.
 */
package com.norvavex.bronline.game.gui.panelinfo

import android.app.Application
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.core.utils.BitmapLoader
import com.norvavex.bronline.game.gui.panelinfo.model.PanelInfoModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import app.preferences.PreferencesRepository

class PanelInfoViewModel(
    private val actionWithJSON: PanelInfoOpener,
    private val application: Application,
    private val preferencesRepository: PreferencesRepository,
) : BaseViewModel<PanelInfoUiState>() {

    private val mutableUiState = MutableStateFlow(PanelInfoUiState())

    override val uiState: StateFlow<PanelInfoUiState> = mutableUiState
        .asStateFlow()

    fun initJson(json: JSONObject) {
        launchInScope {
            var model: PanelInfoModel? = null
            try {
                // Malformed JSON makes Gson throw, so model stays null and nothing is published.
                model = Gson().fromJson(json.toString().trim(), PanelInfoModel::class.java)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().apply {
                    log(e.toString())
                    recordException(e)
                }
            }

            val lang = preferencesRepository.getString("uiLanguage")
            // For example, language "en" and image "map.png" give "en/map.png".
            val path = "$lang/"

            model?.let { modelLet ->

                // Hints without an image name get no bitmap
                val images = modelLet.allHints?.map { item ->
                    item.imageName to if (item.imageName == "") {
                        null
                    } else {
                        BitmapLoader.loadBitmap(
                            application,
                            path + item.imageName,
                            0f,
                            0f
                        )
                    }
                }?.toMap().orEmpty()

                // Duplicate image names collapse to one map entry, and the last hint wins; a null
                // hint list gives an empty map.
                mutableUiState.update {
                    it.copy(
                        images = images,
                        hintModel = modelLet
                    )
                }
            }
        }
    }

    fun sendCloseScreen() {
        launchInScope {
            // The payload is sent before the flag is set, so it goes out before the fragment
            // closes.
            actionWithJSON.open()
            mutableUiState.update {
                it.copy(
                    isNeedClose = true
                )
            }
        }
    }
}
