/*
 * Reads gift event settings from a JSON object, picks a background SVG by event type, loads it as
 * a bitmap, and writes everything into the UI state in one update, resetting to kind 1 with no
 * gift opened and no prize shown.
 */
package com.norvavex.bronline.game.gui.gifts

import com.norvavex.bronline.game.core.extension.reportUnexpectedValue
import com.norvavex.bronline.game.core.utils.loadSvgAsBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import org.json.JSONObject

internal suspend fun GiftsOpenPrizeViewModel.initJson(
    coroutineScope: CoroutineScope,
    data: JSONObject
) {
    // A missing "te" key yields type 1, the host gifts background, while missing count fields
    // default to 0.
    val type: Int = data.optInt("te", 1)
    val d: Int = data.optInt("d")
    val sc: Int = data.optInt("sc")
    val pc: Int = data.optInt("pc")
    val lc: Int = data.optInt("lc")
    val bgPath = when (type) {
        0 -> "bg_christmas_tree_purchase_prizes.svg"
        1 -> "bg_host_gifts.svg"
        else -> {
            // Unsupported type: report it and fall back to an empty path
            coroutineScope.reportUnexpectedValue()
            ""
        }
    }
    val imageBitmap = loadSvgAsBitmap(application, bgPath, 0f, 0f)
    mutableUiState.update {
        it.copy(
            type = type,
            kind = 1,
            valueOfLegendaryGifts = lc,
            pc = pc,
            valueOfStandardGifts = sc,
            d = d,
            showEventImage = imageBitmap,
            isGiftOpened = false,
            isPrizeShown = false
        )
    }
}
