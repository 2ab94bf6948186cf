package com.norvavex.bronline.game.gui.gifts

import android.graphics.Bitmap
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.gui.gifts.model.GiftsOpenPrizeGiftModel
import image.NamedImageRequest

/**
 * The gifts screen (69). [type] is the event ("te": 0 Christmas tree, 1 host gifts) and
 * [showEventImage] its background; [kind] is the view (1 main, 2 standard gifts, 3 legendary
 * gifts; the initial JSON's dialog type); the counts held are "sc" and "lc", later the engine's answers'; [items] are the gifts last received; the screen hides when [isScreenVisible] turns false.
 */
data class GiftsState(
    val type: Int = 1,
    val kind: Int = 1,
    val pc: Int = 0,
    val d: Int = 0,
    val showEventImage: Bitmap? = null,
    val isGiftOpened: Boolean = false,
    val isPrizeShown: Boolean = false,
    val isGiftChosen: Boolean = false,
    val isOpening: Boolean = false,
    val isPrizeReceived: Boolean = false,
    val isStandardPrize: Boolean = true,
    val hasSeveralPrizes: Boolean = false,
    val prizeImage: Bitmap? = null,
    val prizeText: String? = null,
    val isErrorVisible: Boolean = false,
    val isTryAgainVisible: Boolean = false,
    val attempts: Int = 0,
    val isScreenVisible: Boolean = true,
    val valueOfStandardGifts: Int = 0,
    val valueOfLegendaryGifts: Int = 0,
    val valueOfBC: Int = 0,
    val items: List<GiftsOpenPrizeGiftModel> = emptyList(),
    val selectedGift: GiftsOpenPrizeGiftModel? = null,
    val firstNamedImageRequest: NamedImageRequest? = null,
    val secondNamedImageRequest: NamedImageRequest? = null,
) : ComponentMarker
