/*
 * Lays out a vertically scrolling column of purchase-history cards beside either a slider
 * scrollbar or an empty spacer. The column and the slider share one carousel scroll state, so
 * moving either one moves the other. Each card reports its position in the list through
 * onClickElement rather than the product itself.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.game.core.extension.borderClickable
import com.norvavex.bronline.game.ui.widget.scroll.SliderVerticalScroller
import com.norvavex.bronline.game.ui.widget.scroll.carouselScroll
import com.norvavex.bronline.game.ui.widget.scroll.rememberCarouselSaveState
import model.MarketplaceProduct
import app.res.DimenIds

@SuppressLint("UnrememberedMutableState")
@Composable
fun MarketplaceHistoryList(
    modifier: Modifier,
    showScrollbar: Boolean,
    list: List<MarketplaceProduct>,
    onClickElement: (index: Int) -> Unit
) {
    // One scroll state is read by both carouselScroll on the column and SliderVerticalScroller.
    // Separate states would let the thumb and the cards drift apart.
    val linkedScrollerState = rememberCarouselSaveState()
    // Card width uses the same dimension as the column width set below, so each card spans the
    // column.
    val itemWidth = dimensionResource(DimenIds._250wdp)
    val itemModifier = Modifier
        .width(itemWidth)
        .height(dimensionResource(DimenIds._49wdp))
        .padding(vertical = dimensionResource(DimenIds._3wdp))

    Row(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .width(dimensionResource(DimenIds._250wdp))
                .carouselScroll(linkedScrollerState)
        ) {
            // The click passes the position in list, so the caller must resolve it against the
            // same list. An empty list just leaves the column blank.
            list.forEachIndexed { index, product ->
                MarketplaceLastPurchaseCard(
                    itemModifier.borderClickable(true) { onClickElement(index) },
                    DimenIds._49wdp,
                    DimenIds._12wsp,
                    DimenIds._150wdp,
                    DimenIds._59wdp,
                    DimenIds._16wdp,
                    DimenIds._18wdp,
                    product
                )
            }
        }
        if (showScrollbar) {
            val scrollerModifier = Modifier
                .padding(
                    horizontal = dimensionResource(DimenIds._10wdp),
                    vertical = dimensionResource(DimenIds._3wdp)
                )
                .width(dimensionResource(DimenIds._8wdp))
                .fillMaxHeight()
            SliderVerticalScroller(
                modifier = scrollerModifier,
                scrollState = linkedScrollerState,
                thumbHeight = dimensionResource(DimenIds._44wdp),
                thumbWidth = dimensionResource(DimenIds._6wdp)
            )
        } else {
            // Takes the scroller's place so the row keeps a gutter beside the column when no
            // scrollbar is shown.
            Spacer(modifier = Modifier.width(dimensionResource(DimenIds._28wdp)))
        }
    }
}
