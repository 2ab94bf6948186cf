package com.norvavex.bronline.game.ui.talmetix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import model.DonateItemModel
import res.R

/**
 * The prize list's panel, written from `PrizeList`'s positional call: a heading with the pass's
 * close icon ([onDismiss], the compiled holder's name for it) over a row of the prizes
 * ([prizeItems], a tap hands the prize to [clickPrizeInfo]).
 */
@Composable
fun PrizeListContent(
    contentPadding: Dp,
    borderWidth: Dp,
    itemSpacing: Dp,
    onDismiss: () -> Unit,
    closeSize: Dp,
    horizontalPadding: Dp,
    verticalSpacing: Dp,
    listState: LazyListState,
    items: List<DonateItemModel>,
    clickPrizeInfo: Function1<Any?, Any?>,
    widthOfElement: Dp,
    headerHeight: Dp,
    bottomPadding: Dp,
) {
    Column(
        modifier = Modifier.padding(contentPadding + borderWidth),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().height(headerHeight + horizontalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.black_pass_prize_list),
                style = MontserratTextStyles.bold13(),
                modifier = Modifier.weight(1f).padding(horizontal = horizontalPadding)
            )
            ClickAnimateBlock(modifier = Modifier.size(closeSize), onClick = onDismiss) { TalmeTixIcon() }
        }
        LazyRow(
            state = listState,
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = bottomPadding),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing)
        ) {
            prizeItems(items, clickPrizeInfo, widthOfElement)
        }
    }
}

/** One prize: its preview over its name, [width] dp wide (the first argument, a modifier, may be null). */
@Composable
fun PrizeElement(modifier: Modifier?, prize: DonateItemModel, width: Float) {
    Surface(
        modifier = (modifier ?: Modifier).width(width.dp),
        shape = RoundedCornerShape(dimensionResource(R.dimen._8sdp)),
        color = colorResource(R.color.dark_gray_blue)
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            showBitmap(prize.preview, Modifier.size(width.dp))
            Text(text = prize.name, style = MontserratTextStyles.bold13(), modifier = Modifier.padding(4.dp))
        }
    }
}

/** The grid form of a prize (`PrizeGridContent`): the prize, a tap hands it to [onClick]. */
@Composable
fun PrizeItemRenderer(prize: DonateItemModel, onClick: (DonateItemModel) -> Unit, width: Float) {
    ClickAnimateBlock(onClick = { onClick(prize) }) { PrizeItemContent(prize, width) }
}
