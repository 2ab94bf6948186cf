/*
 * Shows the prize list inside a black rounded panel. TalmeTixPrizes collects prize items from
 * TalmeTixPrizeListViewModel and sorts them with PrizeValueComparator. It builds a click callback
 * that passes the chosen prize's fields to DonateViewModel.updateItem, plus a buy handler.
 * PrizeList then lays out the panel and hands the sizes and callbacks to PrizeListContent.
 */
package com.norvavex.bronline.game.ui.talmetix

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norvavex.bronline.game.gui.talmetix.viewmodel.TalmeTixPrizeListViewModel
import com.norvavex.bronline.game.gui.donate.viewmodel.DonateViewModel
import com.norvavex.bronline.game.gui.drivingschool.ui.ViewModelActionHandler
import model.DonateItemModel
import res.R

@Composable
fun TalmeTixPrizes(
    modifier: Modifier = Modifier,
    viewModelWithState: TalmeTixPrizeListViewModel,
    mainViewModel: DonateViewModel
) {
    // sortedWith returns a new, stably sorted list, and the sort runs again on every
    // recomposition; an empty list stays empty.
    val itemsToDraw = viewModelWithState.uiState.collectAsStateWithLifecycle().value.items
        .sortedWith(PrizeValueComparator())

    // Only DonateItemModel arguments are accepted; any other value, including null, throws
    // ClassCastException at the cast.
    val clickPrizeInfo = remember(mainViewModel) {
        { p: Any? -> (p as DonateItemModel).let { mainViewModel.updateItem(it.id, it.name, it.price, it.icon, it.description, it.bonus, it.amount) } }
    }

    val onBuy = remember(viewModelWithState) { ViewModelActionHandler(viewModelWithState, 3) }
    PrizeList(modifier, itemsToDraw, clickPrizeInfo, onBuy)
}

@Composable
fun PrizeList(
    modifier: Modifier = Modifier,
    items: List<DonateItemModel>,
    clickPrizeInfo: Function1<Any?, Any?>,
    onBuy: () -> Unit
) {
    val listState = rememberLazyListState()
    val widthOfElement = dimensionResource(R.dimen._86sdp)
    val dimen24 = dimensionResource(R.dimen._24sdp)
    val dimen8 = dimensionResource(R.dimen._8sdp)
    val dimen4 = dimensionResource(R.dimen._4sdp)
    val dimen18 = dimensionResource(R.dimen._18sdp)
    val dimen10 = dimensionResource(R.dimen._10sdp)
    // The Surface fills 86% of this box on each axis, and the centre alignment leaves an equal
    // margin on every side.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Black rounded panel holding the prize list
        Surface(
            modifier = Modifier.fillMaxSize(0.86f),
            shape = RoundedCornerShape(dimensionResource(R.dimen._13sdp)),
            color = colorResource(R.color.black)
        ) {
            // The arguments are positional, so their order must match PrizeListContent's parameter
            // list; the leading dp values and the resource dimensions are easy to swap by mistake.
            PrizeListContent(
                4.dp,
                2.dp,
                2.dp,
                onBuy,
                dimen24,
                dimen8,
                dimen4,
                listState,
                items,
                clickPrizeInfo,
                widthOfElement,
                dimen18,
                dimen10
            )
        }
    }
}
