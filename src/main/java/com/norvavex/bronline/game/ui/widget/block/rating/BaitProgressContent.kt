package com.norvavex.bronline.game.ui.widget.block.rating

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import leaderboard.RatingInfo as RatingCategory
import resources.R

/**
 * The player's own line under the rating table (the name `RatingItemContent` calls it by): the row
 * of [category] in `renderRating`'s own-block form, which repeats the place [title] under the name.
 * While the table shows its scrollbar ([isBadge]), the line keeps the scrollbar's width free at its
 * end, so its cells stand under the table's.
 */
@Composable
fun BaitProgressContent(
    modifier: Modifier,
    category: RatingCategory,
    title: String,
    isBadge: Boolean,
) {
    renderRating(
        modifier = if (isBadge) modifier.padding(end = dimensionResource(R.dimen._7wdp)) else modifier,
        item = category,
        playerPlace = title,
        yourRating = true,
    )
}
