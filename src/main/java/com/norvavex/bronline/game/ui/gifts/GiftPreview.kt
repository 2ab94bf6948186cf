/*
 * Builds a gift preview panel: a gradient card with an uppercase title bar over a scrollable list
 * of PreviewGiftPrize rows, with a narrow scrollbar beside the list. GiftPreview only delegates to
 * GiftPreviewContent. The list and the scrollbar share one LazyListState, so the scrollbar follows
 * the list's scroll position. A fixed-height spacer is placed below the card.
 */
package com.norvavex.bronline.game.ui.gifts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.norvavex.bronline.game.ui.widget.scroll.CarouselWithState
import com.norvavex.bronline.game.ui.widget.scroll.ScrollbarDefaults
import image.NamedImageRequest
import androidx.compose.ui.text.style.TextAlign
import app.res.ColorRes
import app.res.DimenIds
import app.res.StringRes
import app.ui.theme.MontserratTextStyles
import java.util.Locale

@Composable
fun GiftPreview(modifier: Modifier, list: List<NamedImageRequest>) {
    GiftPreviewContent(modifier, list)
}

@Composable
fun GiftPreviewContent(modifier: Modifier, list: List<NamedImageRequest>) {

    // The outer column exists only to stack the spacer under the card. The caller's modifier
    // applies to the inner card, not to this column or the spacer.
    Column {
        // The caller's modifier comes first, so the background and minimum height are added after
        // any size or padding the caller set. The gradient runs top to bottom from blue_black to
        // total_black. The card is at least the _184sdp height even when the list is empty.
        Column(
            modifier = modifier.background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        colorResource(ColorRes.blue_black),
                        colorResource(ColorRes.total_black),
                    ),
                ),
                shape = RoundedCornerShape(dimensionResource(DimenIds._4sdp))
            )
                .defaultMinSize(minHeight = dimensionResource(DimenIds._184sdp)),
            verticalArrangement = Arrangement.Top,
        ) {
            // Uppercasing with Locale.ROOT keeps the title the same whatever the device language;
            // for example, the Turkish locale would otherwise map a lowercase i to a dotted
            // capital. The title bar spans the full width and uses the card's corner radius.
            Text(
                modifier = Modifier
                    .background(
                        color = colorResource(ColorRes.blue_black),
                        shape = RoundedCornerShape(dimensionResource(DimenIds._4sdp))
                    )
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(DimenIds._12sdp)),
                text = stringResource(StringRes.gift_purchase_title_preview_gifts).uppercase(Locale.ROOT),
                style = MontserratTextStyles.bold10(textAlign = TextAlign.Center)
            )
            Row(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(DimenIds._6sdp),
                    vertical = dimensionResource(DimenIds._4sdp)
                ),
                horizontalArrangement = Arrangement.Start
            ) {
                // Created inside the row and remembered across recompositions. This single state
                // object is handed to both the list and CarouselWithState so they stay in step.
                val lazyState = rememberLazyListState()
                // The list takes 99 percent of the width the row offers it and has its own
                // horizontal padding on top of the row's.
                LazyColumn(
                    Modifier.padding(horizontal = dimensionResource(DimenIds._6sdp)).fillMaxWidth(0.99f),
                    state = lazyState,
                ) {
                    // Rows are produced by index count, so an empty list produces no rows. Each
                    // row gets a plain Modifier and the element at that index.
                    items(
                        list.size
                    ) { index ->
                        PreviewGiftPrize(
                            modifier = Modifier,
                            list[index]
                        )
                    }
                }
                // The scrollbar is _10sdp wide and fills the row's height. Its thumb fades from
                // dark_gray_blue to Color.Unspecified, and its track is solid black, given as a
                // two-stop gradient of the same colour.
                CarouselWithState(
                    lazyState,
                    modifier = Modifier
                        .width(dimensionResource(DimenIds._10sdp))
                        .fillMaxHeight(),
                    style = ScrollbarDefaults.scrollbarColors(
                        thumbBrush = Brush.linearGradient(
                            colors = listOf(
                                colorResource(ColorRes.dark_gray_blue),
                                Color.Unspecified
                            )
                        ),
                        backgroundBrush = Brush.linearGradient(
                            colors = listOf(
                                colorResource(ColorRes.black),
                                colorResource(ColorRes.black)
                            )
                        )
                    )
                )
            }
        }
        // This fixed gap always follows the card and is not affected by the caller's modifier.
        Spacer(modifier = Modifier.height(dimensionResource(DimenIds._30sdp)))
    }
}
