package com.norvavex.bronline.game.gui.taxi

import com.norvavex.bronline.game.common.ComponentMarker

/** The taxi screen's state as its comment layout binds it: the passenger's comment and whether it shows. */
data class TaxiState(
    val comment: String = "",
    val isCommentVisible: Boolean = false,
) : ComponentMarker
