/*
 * Immutable snapshot of the plate screen, built with copy() updates; numeric fields default to 0,
 * text fields to null and every flag to false.
 */
package com.norvavex.bronline.game.gui.plates

import com.norvavex.bronline.game.common.ComponentMarker

data class PlatesUiState(
    val countryId: Int = 0,
    val plateNumber: String? = null,
    val plateRegion: String? = null,
    val currencyName: String? = null,
    val currencyType: Int = 0,
    val price: Int = 0,
    val discount: Int = 0,
    val isFree: Boolean = false,
    val isBuyEnabled: Boolean = false,
    val isLoading: Boolean = false
) : ComponentMarker
