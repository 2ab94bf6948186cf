package com.norvavex.bronline.game.gui.brsimbanner

import android.graphics.Bitmap
import banner.BannerImage
import banner.BannerTabData
import com.norvavex.bronline.game.common.ComponentMarker

/**
 * The SIM banner: its background and SIM card pictures, the cars shown in turn ([bannerList]), the
 * pager's pages of prizes ([pagerList]) and the engine's "l", the tariff page's address.
 */
data class BrSimBannerState(
    val backgroundBitmap: Bitmap? = null,
    val simCardBitmap: Bitmap? = null,
    val bannerList: List<BannerImage> = emptyList(),
    val pagerList: List<BannerTabData> = emptyList(),
    val phoneCode: String = "",
) : ComponentMarker {
    fun withBanners(
        backgroundBitmap: Bitmap?,
        simCardBitmap: Bitmap?,
        bannerList: List<BannerImage>,
        pagerList: List<BannerTabData>,
        phoneCode: String,
    ) = copy(
        backgroundBitmap = backgroundBitmap,
        simCardBitmap = simCardBitmap,
        bannerList = bannerList,
        pagerList = pagerList,
        phoneCode = phoneCode,
    )

    /** The tariff page: the engine's "l", the only address the tree gives. */
    fun tariffUrl(): String = phoneCode

    fun items(): List<BannerTabData> = pagerList

    fun midBitmap(): Bitmap? = simCardBitmap

    fun bottomBitmap(): Bitmap? = backgroundBitmap
}
