package com.norvavex.bronline.game.gui.plates

import androidx.compose.ui.graphics.Shape

/** One button of the plates screen's grid; [id] marks it as selected. */
class PlateButton(
    val id: Int,
    val text: String,
    val shape: Shape,
    val onClick: () -> Unit,
)
