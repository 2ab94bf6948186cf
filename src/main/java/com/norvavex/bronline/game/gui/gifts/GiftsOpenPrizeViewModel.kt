/*
 * Holds the gift-prize screen's state in one state flow and turns received gifts into at most two
 * banner image requests. Setting gifts stores the list and calls showGifts, which picks a request
 * for each gift by its giftId and writes it through updateGiftBanner into the first or second
 * banner slot. Some ids build their request in a coroutine, so those banners can arrive after the
 * rest. setup hands the initial JSON to initJson in a coroutine, and reset and markPrizeShown
 * switch the isPrizeShown flag.
 */
package com.norvavex.bronline.game.gui.gifts

import android.app.Application
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.LocalNotification
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.gui.gifts.model.GiftsOpenPrizeGiftModel
import image.NamedImageRequest
import org.json.JSONObject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import res.R

class GiftsOpenPrizeViewModel(
    val actionWithJSON: GiftsScreenController,
    override val localNotification: LocalNotification,
    val application: Application
) : BaseViewModel<GiftsState>() {
    /**
     * uiState is a read-only view of this same flow, so every update made here is what observers
     * of uiState receive.
     */
    val mutableUiState: MutableStateFlow<GiftsState> = MutableStateFlow(GiftsState())
    override val uiState: StateFlow<GiftsState> = mutableUiState.asStateFlow()

    /** The gifts last received: the state's items, shown on the prize banners. */
    var gifts: List<GiftsOpenPrizeGiftModel>
        get() = mutableUiState.value.items
        set(value) {
            mutableUiState.update { it.copy(items = value) }
            // The list is stored first and then rendered, so the banners follow each new
            // assignment; assigning the same list again renders it again.
            showGifts(value)
        }

    /** The screen's initial JSON. */
    fun setup(json: JSONObject) = launchInScope { initJson(this, json) }

    fun updateSelectedGift(gift: GiftsOpenPrizeGiftModel) = mutableUiState.update { it.copy(selectedGift = gift) }

    fun sendNotification(notification: String) {
        localNotification.showNotification(notification)
    }

    /**
     * Ids other than 0, 2, 7, 10 and 20 leave the banners unchanged. With three gifts, the third
     * takes the second banner after the second gift has filled it.
     */
    fun showGifts(gifts: List<GiftsOpenPrizeGiftModel>) {
        gifts.forEachIndexed { index, gift ->
            // The first gift goes to the first banner, every other one to the second
            val isFirst = index == 0
            when (gift.giftId) {
                0, 2, 7 -> {
                    // These gift types need their image loaded asynchronously
                    launchInScope {
                        // The returned request fills the banner. The same updateGiftBanner is also
                        // passed as onResult to loadImageVectorIds.
                        updateGiftBanner(
                            isFirst = isFirst,
                            banner = uiState.value.run {
                                NamedImageRequest(
                                    name = GiftTypeHelper.getGiftType(
                                        context = application,
                                        type = gift.giftId
                                    )
                                ).loadImageVectorIds(
                                    actionWithJSON = actionWithJSON,
                                    viewModel = this@GiftsOpenPrizeViewModel,
                                    count = gift.value,
                                    majorId = gift.giftId,
                                    minorId = index,
                                    onResult = ::updateGiftBanner
                                )
                            }
                        )
                    }
                }
                // Id 10 uses the gift's own name with a fixed money icon and is written
                // synchronously.
                10 -> updateGiftBanner(
                    isFirst = isFirst,
                    banner = NamedImageRequest(
                        name = gift.textGift,
                        imageVector = R.drawable.bp_money
                    )
                )
                20 -> {
                    updateGiftBanner(
                        isFirst = isFirst,
                        banner = NamedImageRequest(
                            name = gift.textGift,
                            imageVector = when (uiState.value.type) {
                                1 -> R.drawable.ic_host_machine_chip
                                0 -> R.drawable.ic_christmas_tree_energy
                                else -> R.drawable.ic_christmas_tree_energy
                            }
                        )
                    )
                }
            }
        }
    }

    fun reset() {
        mutableUiState.update {
            it.copy(
                isPrizeShown = false
            )
        }
    }

    fun markPrizeShown() {
        mutableUiState.update {
            it.copy(
                isPrizeShown = true
            )
        }
    }

    /**
     * Each call replaces exactly one of the two banner fields and leaves the other one as it was.
     */
    fun updateGiftBanner(isFirst: Boolean, banner: NamedImageRequest) {
        if (isFirst) {
            mutableUiState.update {
                it.copy(
                    firstNamedImageRequest = banner
                )
            }
        } else {
            mutableUiState.update {
                it.copy(
                    secondNamedImageRequest = banner
                )
            }
        }
    }
}
