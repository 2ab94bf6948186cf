/*
 * Pages through a list of CaseHintPage inside a Panel, one page at a time, with arrows, a page
 * indicator, and a tap strip along the bottom with footer text. A single remembered int index
 * drives everything: the page shown, its title, and each arrow's color and visibility are all
 * worked out from it on every recomposition. The arrows and the bottom strip move the index by
 * one. Once the index reaches pageCount, the derived block calls onCloseClick. pageCount sets the
 * indicator and the close point, while the list's lastIndex sets the arrow state, so the two are
 * separate inputs.
 */
package app.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.toUpperCase
import app.res.ColorRes
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import com.norvavex.bronline.game.ui.widget.scroll.rememberCarouselSaveState
import scrollbar.verticalScrollWithScrollbar
import hint.CaseHintPage

/**
 * Shared fraction: it sets the content Row's height inside Panel and the Spacer that pushes the
 * footer down, so the footer fills the remaining tenth of the overlay.
 */
private const val FILL_HEIGHT_PERCENT = 0.9f

@Composable
fun showTutorialDialog(
    tutorialAttachment: List<CaseHintPage>,
    pageCount: Int,
    onCloseClick: () -> Unit,
) {
    // The single source of truth for paging. Every handler below changes this state object, never
    // a copied value.
    val currentHintGroupIndex = remember { mutableIntStateOf(0) }
    val interactionSource = remember { MutableInteractionSource() }

    // Keyed on the raw index, so a fresh derivedStateOf is built each time the index changes. Its
    // block checks the index against pageCount and calls onCloseClick when the index is at or past
    // it, yet still returns that index. For example, with pageCount 3, stepping from 2 to 3 calls
    // onCloseClick and gives currentIndex 3.
    val currentIndex by remember(currentHintGroupIndex.intValue) {
        derivedStateOf {
            if (currentHintGroupIndex.intValue >= pageCount) {
                onCloseClick()
            }
            currentHintGroupIndex.intValue
        }
    }

    // Dimmed to white_40 on page 0 and white elsewhere. Keying on currentIndex rebuilds this state
    // whenever the page changes.
    val leftArrowColor = remember(currentIndex) {
        mutableIntStateOf(if (currentIndex == 0) ColorRes.white_40 else ColorRes.white)
    }

    // Hidden on page 0, so the left arrow cannot step the index below zero.
    val isLeftArrowVisible = remember(currentIndex) {
        mutableStateOf(currentIndex != 0)
    }

    // Compared with the list's lastIndex, not pageCount. For a three-item list, index 2 dims the
    // right arrow.
    val rightArrowColor = remember(currentIndex) {
        mutableIntStateOf(
            if (currentIndex == tutorialAttachment.lastIndex) ColorRes.white_40 else ColorRes.white
        )
    }

    // Hidden on the last list item, so from there only the bottom strip can raise the index
    // further, which is the path that reaches pageCount and closes the dialog.
    val isRightArrowVisible = remember(currentIndex) {
        mutableStateOf(currentIndex != tutorialAttachment.lastIndex)
    }

    // getOrNull gives null for any index outside the list, such as 3 in a three-item list. Null
    // skips both the centre content and the bottom overlay.
    val currentPage = tutorialAttachment.getOrNull(currentIndex)
    // Created once and passed to the text column of whichever page is showing.
    val scrollState = rememberCarouselSaveState()
    // Upper-cased page title, or an empty string when there is no current page or its title is
    // null.
    val title = (tutorialAttachment.getOrNull(currentIndex)?.title?.let { it.toUpperCase() } ?: "").toString()

    // Remembered lambdas give Panel the same instance on every recomposition. Because they capture
    // the state object, each click acts on the current index.
    val onLeftArrowClick = remember { { currentHintGroupIndex.intValue -= 1 } }
    val onRightArrowClick = remember { { currentHintGroupIndex.intValue += 1 } }

    // Panel gets pageCount for the indicator and currentIndex for its position, so the indicator
    // follows the same index as the page content.
    Panel(
        title = title,
        headerTextColor = colorResource(id = ColorRes.yellow),
        centerContent = {
            if (currentPage != null) {
                Row(
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(DimenIds._27wdp),
                            bottom = dimensionResource(DimenIds._16wdp),
                        )
                        .fillMaxWidth()
                        .fillMaxHeight(FILL_HEIGHT_PERCENT),
                ) {
                    // The image takes the full row height and half the row width. The text column
                    // gets the rest.
                    showBitmap(
                        bitmap = currentPage.image,
                        modifier = Modifier.fillMaxHeight().fillMaxWidth(0.5f),
                    )

                    // verticalScrollWithScrollbar lets long page text scroll inside the fixed
                    // height. SpaceEvenly spreads however many texts are present with equal gaps.
                    Column(
                        modifier = Modifier
                            .padding(start = dimensionResource(DimenIds._10wdp))
                            .fillMaxHeight()
                            .verticalScrollWithScrollbar(scrollState, true),
                        verticalArrangement = Arrangement.SpaceEvenly,
                    ) {
                        // firstText is always shown. The second and third texts are optional.
                        Text(
                            text = currentPage.firstText,
                            style = MontserratTextStyles.mediumStyle(
                                fontSize = DimenIds._13wsp,
                                shadowColor = Color.Transparent,
                                shadowBlurRadius = 0f,
                            ),
                        )
                        // A null secondText emits no Text at all, so SpaceEvenly spreads only the
                        // texts that remain.
                        currentPage.secondText?.let {
                            Text(
                                text = it,
                                style = MontserratTextStyles.regularStyle(
                                    fontSize = DimenIds._13wsp,
                                    shadowColor = Color.Transparent,
                                    shadowOffset = Offset.Zero,
                                ),
                            )
                        }
                        // A null thirdText is left out the same way, so a page may show one, two
                        // or three text blocks.
                        currentPage.thirdText?.let {
                            Text(
                                text = it,
                                style = MontserratTextStyles.regularStyle(
                                    fontSize = DimenIds._13wsp,
                                    shadowColor = Color.Transparent,
                                    shadowOffset = Offset.Zero,
                                ),
                            )
                        }
                    }
                }
            }
        },
        leftButtonColor = app.res.ColorRes.total_black_90,
        rightButtonColor = ColorRes.black_80,
        drawBox = false,
        isIndicatorVisible = true,
        isArrowsVisible = true,
        rightArrowColor = rightArrowColor.intValue,
        leftArrowColor = leftArrowColor.intValue,
        indicatorCount = pageCount,
        currentIndex = currentIndex,
        onLeftArrowClick = onLeftArrowClick,
        onRightArrowClick = onRightArrowClick,
        isLeftArrowVisible = isLeftArrowVisible.value,
        isRightArrowVisible = isRightArrowVisible.value,
    )

    // Emitted after the Panel and only while a page exists, so the tap strip and footer go away
    // once the index leaves the list.
    if (currentPage != null) {
        // BottomCenter alignment places the tap strip on the bottom edge. Its click adds one to
        // the index with no upper bound, and indication = null removes any visual press feedback.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // Invisible tap area along the bottom edge of the dialog
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(DimenIds._50wdp))
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = remember { { currentHintGroupIndex.intValue += 1 } },
                    ),
            )

            // This column fills the whole area. The Spacer takes the share set by
            // FILL_HEIGHT_PERCENT, and the footer takes the height left under it.
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.fillMaxHeight(FILL_HEIGHT_PERCENT))

                // fillMaxHeight takes the leftover height, and wrapContentHeight then centres the
                // text vertically within it, because its default alignment is centre.
                Text(
                    text = currentPage.footerText,
                    modifier = Modifier.fillMaxHeight().wrapContentHeight(),
                    style = MontserratTextStyles.mediumStyle(
                        fontSize = DimenIds._14wsp,
                        color = colorResource(ColorRes.white_40),
                        shadowColor = Color.Transparent,
                        shadowBlurRadius = 0f,
                    ),
                )
            }
        }
    }
}
