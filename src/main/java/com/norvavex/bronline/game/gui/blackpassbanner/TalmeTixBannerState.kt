package com.norvavex.bronline.game.gui.blackpassbanner

import android.graphics.Bitmap
import app.image.ImageModel
import com.norvavex.bronline.game.common.ComponentMarker

/**
 * The season-pass banner: the season's name, colour and pictures and the deluxe rewards, and
 * whether the banner is done. The banner's UI reads them as [title], [color], [background],
 * [icon] and [deluxeRewards].
 */
data class TalmeTixBannerState(
    val seasonName: String = "",
    val bgImage: Bitmap? = null,
    val leftImage: Bitmap? = null,
    val rightImage: Bitmap? = null,
    val seasonColor: Int = 0,
    val rewards: List<ImageModel> = emptyList(),
    val isNeedClose: Boolean = false,
) : ComponentMarker {
    val title: String get() = seasonName
    val color: Int get() = seasonColor
    val background: Bitmap? get() = bgImage
    val icon: Bitmap? get() = leftImage
    val deluxeRewards: List<ImageModel> get() = rewards
}
