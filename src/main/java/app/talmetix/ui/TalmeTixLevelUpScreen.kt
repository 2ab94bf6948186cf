/*
 * Renders the level-up purchase dialog. showLevelUpDialog resolves its strings, asks
 * TalmeTixMainViewModel for the level items and passes them to showBuyOptions. showBuyOptions
 * draws a fixed-height panel with a title header, a close button and a horizontally scrolling row
 * of tappable options. Taps go back up through callbacks: close reaches
 * DonateViewModel.closeLevelUpDialog, and an option tap calls showDialogConfirmation with the
 * item's quantity as the level count and its price. Under the row, CarouselWithState reads the
 * same LazyListState as the row, so the indicator follows the row's scroll.
 */
package app.talmetix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.norvavex.bronline.game.gui.talmetix.viewmodel.TalmeTixMainViewModel
import com.norvavex.bronline.game.gui.donate.viewmodel.DonateViewModel
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.scroll.CarouselWithState
import com.norvavex.bronline.game.ui.widget.scroll.ScrollbarDefaults
import app.res.R
import app.ui.theme.MontserratTextStyles
import levels.LevelItem

/**
 * Passed to CarouselWithState as its min and max percentages, together with the
 * LazyRow's list state.
 */
private const val CAROUSEL_MIN_PERCENTAGE = 0.04F
/**
 * The max is twice the min (0.08 against 0.04); the two are passed positionally, so their order in
 * the call below must stay min then max.
 */
private const val CAROUSEL_MAX_PERCENTAGE = 0.08F

/**
 * Shows a header with a close button over a horizontal row of buy options. An empty list leaves
 * the row blank, but the header and close button still render. onBuyClick gets (quantity,
 * price) in that order.
 */
@Composable
fun showBuyOptions(
    list: List<LevelItem>,
    onCloseClick: () -> Unit = {},
    onBuyClick: (Int, Int) -> Unit,
) {
    // One remembered state object is shared by the LazyRow and CarouselWithState; giving either
    // its own state would stop the indicator from following the row's scroll.
    val lazyListState = rememberLazyListState()
    // Both brushes are passed positionally to scrollbarColors below, gray-white first and light
    // gray-blue second, so swapping the arguments swaps the two colours.
    val lightGrayBlueBrush = SolidColor(colorResource(R.color.light_gray_blue_25))
    val grayWhiteBrush = SolidColor(colorResource(R.color.gray_white))

    // The panel height is fixed at _320wdp; the _36wdp header takes its share and the body below
    // gets the rest.
    Column(
        modifier = Modifier
            .height(dimensionResource(R.dimen._320wdp))
            .background(colorResource(R.color.black_gray_blue_2)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen._36wdp))
                .background(colorResource(R.color.dark_gray_blue)),
        ) {
            Text(
                text = stringResource(R.string.black_pass_last_chance),
                modifier = Modifier
                    .padding(dimensionResource(R.dimen._9wdp))
                    .align(Alignment.Center),
                style = MontserratTextStyles.captionSemiBold7(R.dimen._20wsp),
            )
            // Close button in the header
            ClickAnimateBlock(
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen._8wdp))
                    .align(Alignment.CenterEnd)
                    .size(dimensionResource(R.dimen._20wdp)),
                onClick = { onCloseClick() },
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
        // Inside the fixed-height column, fillMaxSize takes only the space left under the header,
        // and the row and indicator are centred there.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Arrangement.Center only has a visible effect when the items are narrower than
                // the row; once they overflow, the row scrolls instead.
                LazyRow(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen._258wdp))
                        .fillMaxWidth(),
                    state = lazyListState,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // No key is given, so items are identified by their position in the list;
                    // reordering the list recomposes by index.
                    items(list) { item ->
                        ClickAnimateBlock(
                            modifier = Modifier,
                            onClick = { onBuyClick(item.quantity, item.price) },
                        ) {
                            // Only the title string is drawn; the other item fields are not read
                            // here.
                            Text(text = item.title)
                        }
                    }
                }
                // Fixed gap between the option row and the scroll indicator.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._7wdp)))
                // Arguments are positional: state, modifier, min percentage, max percentage,
                // colours. The indicator is _776wdp wide, independent of the row's width.
                CarouselWithState(
                    lazyListState,
                    Modifier
                        .height(dimensionResource(R.dimen._8wdp))
                        .width(dimensionResource(R.dimen._776wdp)),
                    CAROUSEL_MIN_PERCENTAGE,
                    CAROUSEL_MAX_PERCENTAGE,
                    ScrollbarDefaults.scrollbarColors(grayWhiteBrush, lightGrayBlueBrush),
                )
            }
        }
    }
}

/**
 * Close goes to DonateViewModel and a tap on an option goes to TalmeTixMainViewModel's
 * confirmation message. Nothing is bought directly from this dialog.
 */
@Composable
fun showLevelUpDialog(
    donateMainViewModel: DonateViewModel,
    talmeTixMainViewModel: TalmeTixMainViewModel,
) {
    // stringResource is itself composable and cannot be called inside the onBuyClick lambda, so
    // every text is resolved here and captured by the lambda.
    val levelUpText = stringResource(R.string.black_pass_action_level_up)
    val bc = stringResource(R.string.common_bc)
    val confirmation = stringResource(R.string.common_confirmation)
    val apply = stringResource(R.string.common_apply)
    val cancel = stringResource(R.string.common_cancel)
    // buildLevelItems() is called again on every recomposition of this function, and the list is
    // not remembered.
    showBuyOptions(
        list = talmeTixMainViewModel.buildLevelItems(),
        onCloseClick = {
            donateMainViewModel.closeLevelUpDialog()
        },
        onBuyClick = { levels: Int, price: Int ->
            talmeTixMainViewModel.showDialogConfirmation(
                bodyMessage = levelUpText,
                price = price,
                levels = levels,
                priceText = bc,
                caption = confirmation,
                textForButtonOK = apply,
                textForButtonCancel = cancel,
                action = 0,
            )
        },
    )
}
