/*
 * Immutable state that the fragment observes: the parsed hints, bitmaps keyed by image name, and a
 * close flag; the defaults mean nothing is loaded yet.
 */
package com.norvavex.bronline.game.gui.panelinfo

import android.graphics.Bitmap
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.gui.panelinfo.model.PanelInfoModel

data class PanelInfoUiState(
    val images: Map<String,Bitmap?> = emptyMap(),
    val hintModel: PanelInfoModel = PanelInfoModel(),
    val isNeedClose: Boolean = false
) : ComponentMarker
