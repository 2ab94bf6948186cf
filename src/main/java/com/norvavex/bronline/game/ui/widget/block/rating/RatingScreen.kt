/*
 * Builds the rating screen: a background bitmap is emitted first, then a scrim whose content is
 * RatingItemContent. Two horizontal gradients built from color resources, and a remembered lazy
 * list state, are handed to that content, so the scroll position survives recomposition. Most
 * parameters are forwarded unchanged, though some go under other parameter names.
 */
package com.norvavex.bronline.game.ui.widget.block.rating

import android.graphics.Bitmap
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.norvavex.bronline.game.ui.widget.other.drawScrim
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import androidx.compose.ui.text.AnnotatedString
import leaderboard.RatingInfo as PlayerItem
import app.res.ColorRes

private const val COLOR_STOPS_START = 0.4f
private const val COLOR_STOPS_END = 1f
private const val COLORED_RECTANGLE_WIDTH_PERCENT = 0.7f

private const val TITLE_LIST_PLACE_WEIGHT_PERCENT = 0.3f
private const val TITLE_LIST_NICKNAME_WEIGHT_PERCENT = 0.48f
private const val TITLE_LIST_LEVEL_WEIGHT_PERCENT = 0.35f
private const val TITLE_LIST_REWARD_OR_SERVER_WEIGHT_PERCENT = 0.38f

private const val GRADIENT_SPHERE_PLACE_HEIGHT_PERCENT = 0.01f
private const val GRADIENT_SPHERE_PLACE_ALPHA = 1f

private const val BTN_BACK_PIVOT_FRACTION_X = 0f
private const val BTN_BACK_PIVOT_FRACTION_Y = 0f

@Composable
fun RatingScreen(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    playerItem: PlayerItem,
    rank: Int,
    playersListItem: List<PlayerItem>,
    titleText: AnnotatedString,
    rewardOrServerText: String,
    showBadge: Boolean,
    place: Int,
    isHighlighted: Boolean,
    background: Bitmap?,
    rewardsList: List<*>?,
    tagsList: List<*>?,
    onBackClick: () -> Unit
) {
    // Remembered across recompositions and passed down as listState for the rating list.
    val scrollState = rememberLazyListState()
    // Horizontal gradient from the black color resource to pure black, passed as gradientBrush.
    val topColor = Brush.horizontalGradient(
        listOf(
            colorResource(id = ColorRes.black),
            Color.Black
        )
    )
    // Second gradient, passed to RatingItemContent as accentBrush.
    val bottomColor = Brush.horizontalGradient(
        listOf(
            colorResource(id = ColorRes.gray_blue),
            colorResource(id = ColorRes.black_gray_blue_2)
        )
    )

    showBitmap(
        bitmap = background,
        modifier = Modifier.fillMaxSize(1f),
    )

    // Only the scrim receives the caller's modifier; the bitmap always uses fillMaxSize.
    drawScrim(
        modifier = modifier,
        color = colorResource(ColorRes.total_black_90),
    ) {
        // The parameter names differ from this function's: enabled goes to showBadge, showBadge to
        // isThreeMembers, place to fallbackStringRes and rank to rankIconRes. rewardsList is cast
        // to List<String>?, and because generic types are erased, its elements are not checked
        // here.
        RatingItemContent(
            gradientBrush = topColor,
            onClick = onBackClick,
            title = titleText,
            fallbackStringRes = place,
            isThreeMembers = showBadge,
            category = playerItem,
            accentBrush = bottomColor,
            showDetails = isHighlighted,
            infoLines = rewardsList as List<String>?,
            rankIconRes = rank,
            fallbackText = rewardOrServerText,
            listState = scrollState,
            names = tagsList,
            showBadge = enabled,
            tags = playersListItem,
        )
    }
}
