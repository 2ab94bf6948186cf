package com.norvavex.bronline.game.gui.taxiorder

import com.norvavex.bronline.R

/** A taxi company the player can order from; one without [hasIcon] shows a gradient block. */
enum class TaxiCompany(val titleRes: Int, val descriptionRes: Int, val hasIcon: Boolean) {
    CITY_MOBILE_TAXI(R.string.taxi_company_city_mobile, R.string.taxi_company_city_mobile_description, false),
}
