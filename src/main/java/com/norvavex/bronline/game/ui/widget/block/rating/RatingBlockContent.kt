/*
 * Lays out the rating block as a centered row of two fixed-height gray panels that share one
 * rounded shape. The left panel stacks, inside a Box, a background bitmap, a title, the rank
 * number over a place label, and a refresh button pinned to its bottom edge; only the button
 * reports back, through onRefreshClick. The right panel lists every rating item in a column
 * scrolled by the caller's CarouselSaveState, and a vertical slider is handed that same state.
 */
package com.norvavex.bronline.game.ui.widget.block.rating

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.scroll.CarouselSaveState
import com.norvavex.bronline.game.ui.widget.scroll.SliderVerticalScroller
import com.norvavex.bronline.game.ui.widget.scroll.carouselScroll
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import rating.HolidayEventsRatingItem as RatingItem
import app.ui.theme.MontserratTextStyles

/**
 * Renders the content of the rating block: the player's place on the left
 * and the scrollable rating table on the right.
 */
@Composable
internal fun RatingBlockContent(
    shape: RoundedCornerShape,
    image: Bitmap?,
    onRefreshClick: () -> Unit,
    rank: Int,
    scrollState: CarouselSaveState,
    ratingList: List<RatingItem>,
    isHighlighted: Boolean,
    onItemClick: (RatingItem) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Row {
            // Box children draw in declaration order, so the bitmap sits under the texts and the
            // button. The end padding comes before background, so the gray fill is 20wdp narrower
            // than the 258wdp width, and that strip becomes the gap between the two panels.
            Box(
                modifier = Modifier
                    .height(dimensionResource(R.dimen._227wdp))
                    .width(dimensionResource(R.dimen._258wdp))
                    .padding(end = dimensionResource(R.dimen._20wdp))
                    .background(color = colorResource(R.color.gray_bg), shape = shape),
                contentAlignment = Alignment.Center
            ) {
                // Clipped to the panel's own shape so the stretched image keeps the rounded
                // corners; FillBounds scales it to the box without keeping its aspect ratio.
                showBitmap(
                    image,
                    Modifier
                        .fillMaxSize()
                        .clip(shape),
                    ContentScale.FillBounds
                )
                // Centered like the rank column below it, then shifted 50wdp up so it sits above
                // the number instead of overlapping it.
                Text(
                    text = stringResource(R.string.entertainment_system_title_other_top).uppercase(),
                    modifier = Modifier.offset(y = -dimensionResource(R.dimen._50wdp)),
                    style = MontserratTextStyles.BoldCustomSize(R.dimen._12wsp)
                )
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The rank parameter is passed as the format argument of common_just_string.
                    Text(
                        text = stringResource(R.string.common_just_string, rank),
                        style = MontserratTextStyles.BoldCustomSize(R.dimen._36wsp)
                    )
                    Text(
                        text = stringResource(R.string.common_place).uppercase(),
                        style = MontserratTextStyles.BoldCustomSize(R.dimen._12wsp)
                    )
                }
                // Aligned to the bottom center and raised 15wdp off the edge; the lambda only
                // forwards the click to onRefreshClick.
                ClickAnimateBlock(
                    modifier = Modifier
                        .offset(y = -dimensionResource(R.dimen._15wdp))
                        .width(dimensionResource(R.dimen._157wdp))
                        .height(dimensionResource(R.dimen._30wdp))
                        .align(Alignment.BottomCenter),
                    onClick = { onRefreshClick() }
                ) {
                    Text(
                        text = stringResource(R.string.common_refresh).uppercase(),
                        style = MontserratTextStyles.BoldCustomSize(R.dimen._12wsp)
                    )
                }
            }
            Box(
                modifier = Modifier
                    .height(dimensionResource(R.dimen._227wdp))
                    .width(dimensionResource(R.dimen._386wdp))
                    .background(color = colorResource(R.color.gray_bg), shape = shape),
                contentAlignment = Alignment.Center
            ) {
                // Pinned to the top center and pushed 12wdp down, so it sits in the space above
                // the list.
                Text(
                    text = stringResource(R.string.black_pass_rating_table_title),
                    modifier = Modifier
                        .offset(y = dimensionResource(R.dimen._12wdp))
                        .align(Alignment.TopCenter),
                    style = MontserratTextStyles.TitleCustomSize(R.dimen._12wsp)
                )
                // The list area is 333 by 174wdp inside the 386 by 227wdp panel. carouselScroll
                // binds it to scrollState, which is the same state object the slider below
                // receives.
                Column(
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(R.dimen._20wdp),
                            end = dimensionResource(R.dimen._17wdp)
                        )
                        .height(dimensionResource(R.dimen._174wdp))
                        .width(dimensionResource(R.dimen._333wdp))
                        .carouselScroll(scrollState)
                ) {
                    // Every item gets a null first argument and the same isHighlighted flag and
                    // click handler, so highlighting is not chosen per item here. An empty list
                    // leaves the area blank.
                    ratingList.forEach {
                        CommonRatingItem(null, it, isHighlighted, onItemClick)
                    }
                }
                // Aligned to the panel's right edge, in the strip the list's 17wdp end padding
                // leaves free. It is 8wdp wide with an 8 by 44wdp thumb.
                SliderVerticalScroller(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(
                            top = dimensionResource(R.dimen._35wdp),
                            end = dimensionResource(R.dimen._10wdp),
                            bottom = dimensionResource(R.dimen._20wdp)
                        )
                        .width(dimensionResource(R.dimen._8wdp)),
                    scrollState = scrollState,
                    thumbHeight = dimensionResource(R.dimen._44wdp),
                    thumbWidth = dimensionResource(R.dimen._8wdp)
                )
            }
        }
    }
}
