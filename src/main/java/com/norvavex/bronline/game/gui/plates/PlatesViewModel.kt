/*
 * Keeps one PlatesUiState in a StateFlow and merges fields into it from server packets, from
 * initCurrencyType and from country changes. User actions go out through actionWithJSON. Every
 * public method runs its work in a coroutine on viewModelScope. changedText reads countryId from
 * the current state, so a plate check uses whichever country the latest completed changeCountry
 * update stored.
 */
package com.norvavex.bronline.game.gui.plates

import androidx.lifecycle.viewModelScope
import com.norvavex.bronline.game.common.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import resources.StringResource

class PlatesViewModel(
    private val actionWithJSON: ActionWithJSON,
    val stringResource: StringResource,
) : BaseViewModel<PlatesUiState>() {

    /**
     * Mutable source of uiState; each change goes through update so concurrent coroutines do not
     * lose each other's fields.
     */
    val _uiState = MutableStateFlow(PlatesUiState())
    override val uiState = _uiState.asStateFlow()

    fun onPacketIncoming(json: JSONObject) {
        viewModelScope.launch {
            // optInt yields 0 when "t" is absent, so a packet with no type is handled as a price
            // update; unknown types change nothing.
            val action = json.optInt("t")

            // Packet type "t": 0 = price, 1 = currency name, 2 = plate text
            when (action) {
                0 -> {
                    _uiState.update {
                        it.copy(
                            price = json.optInt("p"),
                            discount = json.optInt("pr")
                        )
                    }
                }
                1 -> {
                    _uiState.update {
                        it.copy(
                            currencyName = json.optString("h")
                        )
                    }
                }
                2 -> {
                    _uiState.update {
                        it.copy(
                            plateNumber = json.optString("p"),
                            plateRegion = json.optString("r"),
                            currencyName = stringResource.item_available(),
                        )
                    }
                }
            }
        }
    }

    fun initCurrencyType(json: JSONObject) {
        viewModelScope.launch {
            val currencyType = json.optInt("t")
            // Only currency type 0 counts as free, and in that case buying is enabled right away.
            val isFree = currencyType == 0

            _uiState.update {
                it.copy(
                    currencyType = currencyType,
                    isFree = isFree,
                    currencyName = stringResource.item_available(),
                    isBuyEnabled = isFree
                )
            }
        }
    }

    fun changedText(plateRegion: String, plateNumber: String) {
        viewModelScope.launch {
            var region = plateRegion
            // An empty region falls back to the default "tt" code
            if (region.isEmpty()) region = "tt"
            // With an empty plate number no check is sent; for example, region "" and number
            // "A123" sends the check with region "tt".
            if (plateNumber.isNotEmpty()) actionWithJSON.checkPlate(_uiState.value.countryId, plateNumber, region)
        }
    }

    fun changeCountry(countryId: Int) {
        viewModelScope.launch {
            // The selection is sent before the state changes, and price and discount stay 0 until
            // a new type 0 packet arrives.
            actionWithJSON.selectCountry(countryId)

            _uiState.update {
                it.copy(
                    currencyName = stringResource.item_available(),
                    countryId = countryId,
                    price = 0,
                    discount = 0
                )
            }
        }
    }

    fun onClickButtonExit() {
        viewModelScope.launch {
            // Sends command 0 and then clears the loading flag.
            actionWithJSON.sendCommand(0)
            _uiState.update {
                it.copy(
                    isLoading = false
                )
            }
        }
    }

    fun onClickButtonRefresh() {
        viewModelScope.launch {
            actionWithJSON.sendCommand(2)
        }
    }

    fun purchasePlate(plateRegion: String, plateNumber: String) {
        viewModelScope.launch {
            // An empty region falls back to the default "tt" code
            val region = plateRegion.ifEmpty { "tt" }
            // Unlike changedText, this sends even when plateNumber is empty, and it passes no
            // countryId.
            actionWithJSON.buyPlate(plateNumber, region)
        }
    }
}
