package com.norvavex.bronline.game.gui.taxiorder

import com.norvavex.bronline.game.common.ComponentMarker

/**
 * The taxi order screen: the chosen company and rate, the rate's price, and which of the map,
 * searching and car-found dialogs shows.
 */
data class TaxiOrderState(
    val company: TaxiCompany? = null,
    val rate: TaxiOrderTier? = null,
    val price: Int = 0,
    val isOrderDialogVisible: Boolean = false,
    val isSearching: Boolean = false,
    val isTaxiFound: Boolean = false,
    val foundTitle: String = "",
    val foundSubtitle: String = "",
    val foundText: String = "",
    val isNeedClose: Boolean = false,
) : ComponentMarker
