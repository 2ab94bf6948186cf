package com.norvavex.bronline.game.ui.widget.block.rating

import android.graphics.Bitmap
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.scroll.rememberCarouselSaveState
import rating.HolidayEventsRatingItem as RatingItem

/**
 * This component renders the rating block.
 *
 * @param modifier modifier for block background.
 * @param rank place of the user in the rating.
 * @param ratingList list of ratings.
 * @param image bitmap shown behind the user's place.
 * @param isHighlighted passed to every rating item.
 * @param onItemClick action passed to every rating item.
 * @param onRefreshClick action called after click on the button under the user's place.
 */
@Composable
fun renderRatingBlock(
    modifier: Modifier,
    rank: Int,
    ratingList: List<RatingItem>,
    image: Bitmap?,
    isHighlighted: Boolean,
    onItemClick: (RatingItem) -> Unit = {},
    onRefreshClick: () -> Unit
) {
    // A single shape is shared by both panels and by the image clip, so every corner uses the same
    // 8wdp radius.
    val shape = RoundedCornerShape(dimensionResource(R.dimen._8wdp))
    // Remembered here so the scroll position survives recomposition. The same state drives both
    // the list and its scroller.
    val scrollState = rememberCarouselSaveState()
    // Transparent, so only the panels' own gray backgrounds show.
    Surface(
        modifier = modifier.fillMaxSize(),
        color = Color.Transparent
    ) {
        RatingBlockContent(
            shape = shape,
            image = image,
            onRefreshClick = onRefreshClick,
            rank = rank,
            scrollState = scrollState,
            ratingList = ratingList,
            isHighlighted = isHighlighted,
            onItemClick = onItemClick
        )
    }
}
