package com.norvavex.bronline.game.gui.taxirating

import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.core.extension.launchInScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/**
 * The taxi ride rating's view model: the engine's ride and the player's stars and tips, each
 * sent to the engine as it is chosen; OK closes the dialog.
 */
class TaxiRatingViewModel(
    private val screen: TaxiRatingScreen,
) : BaseViewModel<TaxiRatingState>() {

    private val _state = MutableStateFlow(TaxiRatingState())
    val state = _state.asStateFlow()
    override val uiState = state

    /**
     * The engine's JSON (its form is inferred: the tree shows none): "dismissOnTap", "rating",
     * "price" (the chosen tips), "mode" (non-zero: the stars and tips show), "command", "id",
     * "value", "profit", "time".
     */
    fun onPacketIncoming(json: JSONObject) {
        _state.update {
            it.copy(
                dismissOnTap = json.optBoolean("dismissOnTap", it.dismissOnTap),
                currentRating = json.optInt("rating", it.currentRating),
                price = json.optInt("price", it.price),
                startTaxiRatingMode = json.optInt("mode", it.startTaxiRatingMode),
                command = json.optInt("command", it.command),
                id = json.optInt("id", it.id),
                value = json.optInt("value", it.value),
                profit = json.optInt("profit", it.profit),
                time = json.optInt("time", it.time),
            )
        }
    }

    fun onRateStarClick(rating: Int) {
        launchInScope {
            screen.sendRating(rating)
            _state.update { it.copy(currentRating = rating) }
        }
    }

    fun onTipsClick(tips: Int) {
        launchInScope {
            screen.sendTips(tips)
            _state.update { it.copy(price = tips) }
        }
    }

    fun onOkBtnClick() {
        launchInScope {
            screen.close()
            _state.update { it.copy(isNeedClose = true) }
        }
    }
}
