/*
 * Shows the taxi order from a TaxiOrderState: the company and rate layout always, then up to three
 * dialogs, each shown by its own state flag. A company or rate choice goes back through
 * callbacks.updateOrder. The flags are checked independently, so several dialogs appear together
 * if the state sets several.
 */
package com.norvavex.bronline.game.ui.taxiorder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.dimensionResource
import app.res.ColorRes
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.gui.taxiorder.TaxiCompany
import com.norvavex.bronline.game.gui.taxiorder.TaxiOrderCallbacks
import com.norvavex.bronline.game.gui.taxiorder.TaxiOrderState
import com.norvavex.bronline.game.gui.taxiorder.TaxiOrderTier

/**
 * The order (its compiled body is TaxiOrderPanel.java): the companies and rates, then each dialog
 * whose flag the state sets. The map's Cancel and the found car's close leave the screen; the
 * searching dialog's close cancels the search.
 */
@Composable
fun TaxiOrderPanel(
    state: TaxiOrderState,
    title: String,
    callbacks: TaxiOrderCallbacks,
) {
    // Keyed on callbacks, this lambda is kept across recompositions until a new callbacks object
    // arrives. The cast to TaxiCompany throws if the value passed in is of any other type.
    val onCompany = remember(callbacks) { { company: Any? -> callbacks.updateOrder(company = company as TaxiCompany) } }
    // The rate lambda follows the same rule, and a value that is not a TaxiOrderTier makes the
    // cast throw.
    val onRate = remember(callbacks) { { rate: Any? -> callbacks.updateOrder(rate = rate as TaxiOrderTier) } }
    TaxiOrderLayout(state, title, onCompany, onRate)
    if (state.isOrderDialogVisible) {
        // onSelect ignores its second argument and hands only the point to selectPoint.
        TaxiOrderDialog(onSelect = { point, _ -> callbacks.selectPoint(point) }, onDismiss = callbacks::onCloseClick)
    }
    if (state.isSearching) {
        TaxiSearchingDialog(onDismiss = callbacks::cancelSearch)
    }
    if (state.isTaxiFound) {
        TaxiFoundDialog(state.foundTitle, state.foundSubtitle, state.foundText, onDismiss = callbacks::onCloseClick)
    }
}

/** The title, the companies and the rates; a chosen rate shows in orange. */
@Composable
private fun TaxiOrderLayout(
    state: TaxiOrderState,
    title: String,
    onCompany: (Any?) -> Unit,
    onRate: (Any?) -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(DimenIds._6wdp)),
    ) {
        Text(text = title, style = MontserratTextStyles.boldCustomSize(DimenIds._15wsp))
        Row {
            // Only one company is offered. The second entry of its colours is dark red while it is
            // the chosen company and total_black_50 otherwise.
            TaxiCompanyRates(
                iconRes = 0,
                colorIds = listOf(ColorRes.orange, if (state.company == TaxiCompany.CITY_MOBILE_TAXI) ColorRes.dark_red else ColorRes.total_black_50),
                company = TaxiCompany.CITY_MOBILE_TAXI,
                onClick = { TaxiOrderCityAction(onCompany, 0).invoke() },
            )
        }
        Row {
            // The economy rate shows state.price, and it turns orange only while state.rate is
            // ECONOMY.
            TaxiRate(
                rate = TaxiOrderTier.ECONOMY,
                amount = state.price,
                colorRes = if (state.rate == TaxiOrderTier.ECONOMY) ColorRes.orange else ColorRes.total_black_50,
                onClick = { TaxiOrderEconomyAction(onRate, 0).invoke() },
            )
        }
    }
}
