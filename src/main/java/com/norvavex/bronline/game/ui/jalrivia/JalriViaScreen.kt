/*
 * Lays out a horizontally scrolling row of game cards, a scrollbar under it and a play button
 * pinned to the bottom center of a fixed-height box. One remembered list state feeds both the row
 * and CarouselWithState, so the indicator follows the row's scroll. A card click passes that item
 * to onGameClick, and the button, titled from titleRes, calls onPlayClick.
 */
package com.norvavex.bronline.game.ui.jalrivia

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import app.ui.buttons.showTextButton
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.scroll.CarouselWithState
import com.norvavex.bronline.game.ui.widget.scroll.ScrollbarDefaults
import app.game.ui.GameItemCard
import jalrivia.JalriViaGameItemModel as HolidayGameItem

/**
 * selectedColor is the raw ULong that backs a Compose Color and is rewrapped with Color(...) for
 * every card.
 */
@Composable
fun GameListSection(
    @StringRes titleRes: Int,
    listOfGames: List<HolidayGameItem>,
    selectedColor: ULong,
    onGameClick: (gameItem: HolidayGameItem) -> Unit,
    onPlayClick: () -> Unit
) {
    // Remembered so the scroll offset survives recomposition; the row and the scrollbar must share
    // this same instance or the indicator stops tracking.
    val listState = rememberLazyListState()

    // The column keeps the Box's default top-start placement while the button box is aligned
    // bottom-center, so whether they overlap depends on the heights these dimensions give.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen._44wdp)
            )
            .height(dimensionResource(R.dimen._228wdp))
    ) {
        // SpaceBetween keeps the row at the top of the column and the scrollbar at its bottom.
        Column(
            modifier = Modifier
                .height(dimensionResource(R.dimen._188wdp)),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen._180wdp)),
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._12wdp))
            ) {
                // No key is given, so cards are tied to list positions and a reordered list
                // rebinds them by index.
                items(listOfGames) { gameItem ->
                    GameItemCard.render(gameItem, Color(selectedColor)) {
                        // Each click lambda captures its own gameItem, so the callback gets the
                        // tapped card's model.
                        onGameClick(gameItem)
                    }
                }
            }

            CarouselWithState(
                listState,
                Modifier
                    .height(dimensionResource(R.dimen._5wdp))
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen._2wdp)
                    ),
                style = ScrollbarDefaults.scrollbarColors(SolidColor(Color.White), SolidColor(colorResource(R.color.light_gray_blue_25)))
            )
        }

        Box(
            modifier = Modifier
                .height(dimensionResource(R.dimen._36wdp))
                .width(dimensionResource(R.dimen._197wdp))
                .align(Alignment.BottomCenter)
        ) {
            // fillMaxSize makes the button take the whole enclosing box.
            showTextButton(
                modifier = Modifier
                    .fillMaxSize(),
                textPaddingRes = R.dimen._5wdp,
                textSizeRes = R.dimen._12wsp,
                textButton = stringResource(titleRes),
                onButtonClick = onPlayClick
            )
        }
    }
}
