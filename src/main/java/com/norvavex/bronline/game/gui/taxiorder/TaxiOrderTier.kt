/*
 * Taxi rates and their titles; sendOrder sends a rate's ordinal as "r".
 */
package com.norvavex.bronline.game.gui.taxiorder

import com.norvavex.bronline.R

/** A taxi rate. */
enum class TaxiOrderTier(val titleRes: Int) {
    ECONOMY(R.string.taxi_rate_economy),
}
