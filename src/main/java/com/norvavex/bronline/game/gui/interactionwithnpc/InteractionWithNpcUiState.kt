package com.norvavex.bronline.game.gui.interactionwithnpc

import android.graphics.Bitmap
import com.norvavex.bronline.game.common.ComponentMarker

/**
 * The NPC dialogue as the engine last sent it ("n" name, "d" text, "ts", "st", "b" buttons, "m"
 * menu), the NPC's rendered picture, whether the last update opened another menu ([flagA]) and
 * whether an update has come since the last answer ([flagB]).
 */
data class InteractionWithNpcUiState(
    val name: String = "",
    val description: String = "",
    val timestamp: Long = 0,
    val isActive: Boolean = false,
    val buttons: List<InteractionWithNpcButtonModel>? = null,
    val menuId: Int = -1,
    val bitmap: Bitmap? = null,
    val flagA: Boolean = false,
    val flagB: Boolean = false,
) : ComponentMarker
