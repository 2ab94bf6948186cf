package com.norvavex.bronline.game.gui.tanpinbanner

import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.model.remote.response.tanpin.TanpinBannerDataResponse

/** The banner that `TanpinBannerScreen` shows, and whether the screen closes. */
data class TanpinBannerUiState(
    val banner: TanpinBannerDataResponse = TanpinBannerDataResponse(),
    val isNeedClose: Boolean = false,
) : ComponentMarker
