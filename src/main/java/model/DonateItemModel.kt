package model

import android.graphics.Bitmap

/**
 * A prize of the season pass's prize list (`TalmeTixPrizes`): what the list draws ([name],
 * [preview]), orders it by ([value]) and hands to the donate view model's `updateItem` on a tap.
 */
data class DonateItemModel(
    val id: Int = 0,
    val name: String = "",
    val price: Int = 0,
    val icon: String? = null,
    val description: String? = null,
    val bonus: Int = 0,
    val amount: Int = 0,
    val preview: Bitmap? = null,
    val viewInfo: String? = null,
    val value: Int = 0,
)
