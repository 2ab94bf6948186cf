/*
 * State for the rent screen; isNeedClose starts false and tells the fragment to close once it is
 * set.
 */
package com.norvavex.bronline.game.gui.rent

import com.norvavex.bronline.game.common.ComponentMarker

data class RentUiState(
    val isNeedClose: Boolean  = false
) : ComponentMarker
