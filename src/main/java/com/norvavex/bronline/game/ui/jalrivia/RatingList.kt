package com.norvavex.bronline.game.ui.jalrivia

import android.graphics.Bitmap
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.block.rating.renderRatingBlock
import rating.HolidayEventsRatingItem as RatingEntry

/**
 * The Kotlin form of the compiled `RatingListKt.showRatingList`: the rating list in a block _228wdp
 * high, never highlighted (its `RatingBlock` is the build's `renderRatingBlock`).
 */
@Composable
fun showRatingList(
    count: Int,
    ratingList: List<RatingEntry>,
    bitmap: Bitmap?,
    onRefreshClick: () -> Unit,
    onItemClick: (RatingEntry) -> Unit,
) {
    renderRatingBlock(
        Modifier.height(dimensionResource(R.dimen._228wdp)),
        count,
        ratingList,
        bitmap,
        false,
        onItemClick,
        onRefreshClick
    )
}
