package com.norvavex.bronline.game.gui.gifts

import com.norvavex.bronline.game.gui.gifts.model.GiftsOpenPrizeModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/**
 * Processes the prize JSON pushed by the server.
 *
 * With `status == 1`, screen 2 (standard) and screen 3 (legendary) store the
 * received gifts and show the prize. Any other status shows the error state.
 * Parse errors are reported to Crashlytics and ignored.
 *
 * @param json The raw JSON sent by the server containing gift data.
 */
internal fun GiftsOpenPrizeViewModel.updateJson(json: JSONObject) {
    // Any parse failure is logged and recorded to Crashlytics, then the whole update is dropped
    // and the state is left untouched.
    val giftsModel = try { Gson().fromJson(json.toString().trim(), GiftsOpenPrizeModel::class.java) } catch (e: Exception){
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        firebaseCrashlytics.log(e.toString())
        firebaseCrashlytics.recordException(e)
        null
    } ?: return
    // Screens other than 2 and 3 are ignored even with status 1.
    if (giftsModel.status == 1) {
        when(giftsModel.screen) {
            2 -> {
                // A missing count is shown as 0.
                val valueOfStandardGifts = giftsModel.valueOfStandardGifts ?: 0
                val giftsList = giftsModel.allGifts
                val hasSeveralPrizes = giftsList != null && giftsList.size > 1
                // A null list keeps the previous gifts, but an empty list still replaces them.
                if (giftsList != null) {
                    gifts = giftsList
                }

                // Clearing isOpening lets sendOpenStandardGift request another opening.
                mutableUiState.update { it.copy(valueOfStandardGifts = valueOfStandardGifts, isGiftChosen = false, isPrizeReceived = true, isStandardPrize = true, hasSeveralPrizes = hasSeveralPrizes, isErrorVisible = false, isOpening = false) }
            }

            3 -> {
                val valueOfBC = giftsModel.valueOfBC ?: 0
                val valueOfLegendaryGifts = giftsModel.valueOfLegendaryGifts ?: 0
                val giftsList = giftsModel.allGifts
                val hasSeveralPrizes = giftsList != null && giftsList.size > 1
                if (giftsList != null) {
                    gifts = giftsList
                }

                // The BC balance is updated only from this screen.
                mutableUiState.update { it.copy(valueOfBC = valueOfBC, valueOfLegendaryGifts = valueOfLegendaryGifts, isGiftChosen = false, isPrizeReceived = true, isStandardPrize = false, hasSeveralPrizes = hasSeveralPrizes, isErrorVisible = false, isOpening = false) }
            }
        }
    } else {
        // A non-1 status clears isOpening so another opening can be requested.
        mutableUiState.update { it.copy(isErrorVisible = true, isOpening = false) }
    }
}
