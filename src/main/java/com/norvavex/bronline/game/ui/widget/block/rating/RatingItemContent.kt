/*
 * Draws one rating screen as a row of two parts: a fixed-width left panel with a close button, a
 * rank icon over a silhouette, a title and a decorated category header, and a right panel with a
 * four-column header, a scrolling list and, depending on flags, a scroll bar and a progress block.
 * The caller supplies all data and both brushes, and keeps the LazyListState, which the list and
 * the scroll bar share so the bar follows the list. Header cells fall back to string resources or
 * caller text when infoLines is null or short. List rows come from a remembered RatingListLambda
 * built from names, tags and category.
 */
package com.norvavex.bronline.game.ui.widget.block.rating

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.core.extension.dpToPx
import com.norvavex.bronline.game.ui.widget.scroll.CarouselWithState
import com.norvavex.bronline.game.ui.widget.scroll.ScrollbarDefaults
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.other.GradientBackground
import leaderboard.RatingInfo as RatingCategory
import app.ui.theme.MontserratTextStyles

/**
 * Stateless apart from two remember calls, so everything shown is recomputed from the parameters
 * on each recomposition. Names and tags are untyped lists that go straight into RatingListLambda
 * and are never read here.
 */
@Composable
fun RatingItemContent(
    gradientBrush: Brush,
    onClick: () -> Unit,
    title: AnnotatedString,
    rankIconRes: Int,
    isThreeMembers: Boolean,
    category: RatingCategory,
    accentBrush: Brush,
    showDetails: Boolean,
    showBadge: Boolean,
    infoLines: List<String>?,
    fallbackStringRes: Int,
    fallbackText: String,
    listState: LazyListState,
    names: List<*>?,
    tags: List<*>?
) {
    Row(
        modifier = Modifier.fillMaxSize()
    ) {
        Box(
            modifier = Modifier
                .width(dimensionResource(R.dimen._350wdp))
                .fillMaxHeight()
        ) {
            // Keyed on onClick, so a new RatingActionLambda, built with 0 and the callback, is
            // made only when the caller passes a different callback. Recompositions with the same
            // callback reuse the wrapper.
            val clickAction = remember(onClick) { RatingActionLambda(0, onClick) }
            ClickAnimateBlock(
                modifier = Modifier.align(Alignment.TopStart),
                onClick = { clickAction.invoke() }
            ) {
                // The tree leaves the button's content empty: a word, so that it shows.
                Text(text = stringResource(R.string.common_close), color = androidx.compose.ui.graphics.Color.White)
            }

            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._17wdp)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen._3wdp)),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._14wdp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Box draws its children in order, so the silhouette added second sits on top
                    // of the rank icon. The icon fills the 42wdp square, while the 24wdp-high
                    // silhouette is pinned to the bottom centre by contentAlignment.
                    Box(
                        modifier = Modifier
                            .padding(start = dimensionResource(R.dimen._10wdp))
                            .size(dimensionResource(R.dimen._42wdp)),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        Image(
                            painter = painterResource(id = rankIconRes),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize()
                        )

                        // Team ratings show a group icon, personal ones a single figure
                        if (isThreeMembers) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_three_silhouettes),
                                contentDescription = null,
                                modifier = Modifier.height(dimensionResource(R.dimen._24wdp)),
                                contentScale = ContentScale.FillHeight
                            )
                        } else {
                            Image(
                                painter = painterResource(id = R.drawable.ic_one_silhouette),
                                contentDescription = null,
                                modifier = Modifier.height(dimensionResource(R.dimen._24wdp)),
                                contentScale = ContentScale.FillHeight
                            )
                        }
                    }

                    Text(
                        text = title,
                        modifier = Modifier,
                        style = MontserratTextStyles.boldCustomSize(
                            fontSize = R.dimen._20wsp
                        )
                    )
                }

                // The same shape is used for clip and background, so the dark fill and the clipped
                // gradients share identical corners.
                val titleShape = RoundedCornerShape(dimensionResource(R.dimen._3wdp))
                Box(
                    modifier = Modifier
                        .clip(titleShape)
                        .background(colorResource(R.color.black_gray_blue_2), titleShape),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // Brush.radialGradient takes its radius in pixels, so the dimension goes
                    // through dpToPx. The colour is solid up to 40% of the radius, then fades to
                    // transparent at the edge.
                    GradientBackground(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen._235wdp))
                            .fillMaxHeight(0.01f)
                            .offset(y = dimensionResource(R.dimen._98wdp)),
                        brush = Brush.radialGradient(
                            0.4f to Color(colorResource(R.color.red).value),
                            1.0f to Color.Transparent,
                            radius = dimensionResource(R.dimen._110wdp).dpToPx()
                        )
                    )

                    // A 1wdp line across the middle 70% of the header's bottom edge. The
                    // three-stop gradient makes it transparent at both ends and orange in the
                    // centre.
                    GradientBackground(
                        Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth(0.7f)
                            .height(dimensionResource(R.dimen._1wdp)),
                        Brush.linearGradient(
                            listOf(
                                Color.Transparent,
                                colorResource(R.color.orange_80),
                                Color.Transparent
                            )
                        )
                    )

                    Text(
                        text = category.title,
                        modifier = Modifier.padding(dimensionResource(R.dimen._6wdp)),
                        style = MontserratTextStyles.headerCustomSize(R.dimen._20wsp)
                    )
                }
            }
        }

        // In a Row, children without a weight are measured in order, so after the left Box takes
        // its fixed 350wdp, fillMaxWidth here gets only the width that is left. Padding comes
        // before clip, so the rounded corners and gradient background apply inside the padded
        // area. align(Bottom) puts the panel at the bottom of the row's height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(R.dimen._35wdp),
                    end = dimensionResource(R.dimen._10wdp)
                )
                .clip(RoundedCornerShape(dimensionResource(R.dimen._7wdp)))
                .align(Alignment.Bottom)
                .background(gradientBrush),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(dimensionResource(R.dimen._7wdp)))
                    .background(accentBrush),
                contentAlignment = Alignment.Center
            ) {
                // The 9wdp Spacer and the padding are measured first. The four weights (0.3 + 0.48
                // + 0.35 + 0.38 = 1.51) then share the rest in proportion; for example, the
                // nickname column gets 0.48 / 1.51, about 32%.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(dimensionResource(R.dimen._7wdp)))
                        .padding(
                            start = dimensionResource(R.dimen._24wdp),
                            top = dimensionResource(R.dimen._15wdp),
                            end = dimensionResource(R.dimen._20wdp),
                            bottom = dimensionResource(R.dimen._15wdp)
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // getOrNull returns null past the end of the list, so each column falls back
                    // on its own. With two entries, the first two columns show them and the last
                    // two show fallbackStringRes and fallbackText. With a null list, all four
                    // columns show their defaults.
                    Text(
                        text = infoLines?.getOrNull(0) ?: stringResource(R.string.common_place),
                        modifier = Modifier.weight(0.3f),
                        style = MontserratTextStyles.cellCustomSize(
                            size = R.dimen._17wsp,
                            textAlign = TextAlign.Center
                        )
                    )
                    Text(
                        text = infoLines?.getOrNull(1) ?: stringResource(R.string.common_nickname),
                        modifier = Modifier.weight(0.48f),
                        style = MontserratTextStyles.cellCustomSize(
                            size = R.dimen._17wsp,
                            textAlign = TextAlign.Center
                        )
                    )
                    // Unlike the first two columns, the last two defaults come from the caller, so
                    // different rating types can label these columns differently.
                    Text(
                        text = infoLines?.getOrNull(2) ?: stringResource(fallbackStringRes),
                        modifier = Modifier.weight(0.35f),
                        style = MontserratTextStyles.cellCustomSize(
                            size = R.dimen._17wsp,
                            textAlign = TextAlign.Center
                        )
                    )
                    Text(
                        text = infoLines?.getOrNull(3) ?: fallbackText,
                        modifier = Modifier.weight(0.38f),
                        style = MontserratTextStyles.cellCustomSize(
                            size = R.dimen._17wsp,
                            textAlign = TextAlign.Center
                        )
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen._9wdp)))
                }
            }

            Row {
                // Rebuilt only when names, tags or category changes by equality, so scrolling
                // recompositions keep the same content lambda. It is passed as the LazyColumn
                // content, so RatingListLambda has to be usable as a LazyListScope block.
                val listContent = remember(names, tags, category) {
                    RatingListLambda(names, tags, category, 0)
                }
                // weight(1f) makes the list take the row width not used by the scroll bar. When
                // the bar is absent, the list gets the full width. listState is the caller's, so
                // scroll position survives as long as the caller keeps it.
                LazyColumn(
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(R.dimen._12wdp),
                            end = dimensionResource(R.dimen._11wdp)
                        )
                        .weight(1f),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._11wdp)),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = listContent
                )

                // The showBadge flag passed to ShowIf here is also sent as isBadge to
                // BaitProgressContent below, so the scroll bar and the progress block read the
                // same setting. The bar is given the same listState as the list.
                ShowIf(showBadge) {
                    CarouselWithState(
                        state = listState,
                        modifier = Modifier.width(dimensionResource(R.dimen._7wdp)).fillMaxHeight(),
                        style = ScrollbarDefaults.scrollbarColors(
                            Brush.verticalGradient(listOf(colorResource(R.color.dark_gray_blue), Color.White)),
                            Brush.verticalGradient(listOf(colorResource(R.color.light_gray_blue_25), colorResource(R.color.black)))
                        )
                    )
                }
            }

            // Composed last in the Column, so when present it sits below the list. It appears only
            // when showDetails is false.
            if (!showDetails) {
                BaitProgressContent(
                    modifier = Modifier.padding(bottom = dimensionResource(R.dimen._11wdp)),
                    category = category,
                    title = category.title,
                    isBadge = showBadge
                )
            }
        }
    }
}
