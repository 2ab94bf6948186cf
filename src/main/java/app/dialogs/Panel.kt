/*
 * Builds a modal panel in Compose. A scrim fills the screen, and a row centred on it holds the
 * card between optional left and right arrow blocks. The card is a column of the title header, the
 * caller's centerContent and the page dots. Nothing here holds state, so paging works only when
 * the caller updates currentIndex from the arrow callbacks and recomposes. The colour parameters
 * are resource ids resolved with colorResource, except headerTextColor, which is a Color that only
 * feeds the default headerTextStyle, so passing a style makes it unused.
 */
package app.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableRes
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.other.drawScrim

/**
 * Kotlin source of Panel (decompiled as PanelKt.java, with its body BlockContentLambda.kt and the
 * arrow icons TitleContent.java/SubtitleContent.java): on a scrim in [leftButtonColor], a rounded
 * card of [widthPercent] by [heightPercent] in [rightButtonColor] with [title] on top, an optional
 * close button ([drawBox]), [centerContent] and optional page dots; the page arrows stand on both
 * sides when [isArrowsVisible], each enabled by its own flag. Colours are colour resource ids.
 */
@Composable
fun Panel(
    widthPercent: Float = 0.8f,
    heightPercent: Float = 0.8f,
    title: String,
    headerTextColor: Color = Color.White,
    headerTextStyle: TextStyle = MontserratTextStyles.boldCustomSize(DimenIds._21wsp, headerTextColor),
    leftButtonColor: Int = ColorRes.black_80,
    rightButtonColor: Int = ColorRes.black_gray_blue_80,
    drawBox: Boolean = true,
    isArrowsVisible: Boolean = false,
    isIndicatorVisible: Boolean = false,
    rightArrowColor: Int = ColorRes.white,
    leftArrowColor: Int = ColorRes.white,
    indicatorCount: Int = 0,
    currentIndex: Int = 0,
    onLeftButtonClicked: () -> Unit = {},
    onLeftArrowClick: () -> Unit = {},
    onRightArrowClick: () -> Unit = {},
    isLeftArrowVisible: Boolean = true,
    isRightArrowVisible: Boolean = true,
    centerContent: @Composable () -> Unit,
) {
    // One shape serves both the clip and the border, so the border follows the clipped corners
    // exactly.
    val shape = RoundedCornerShape(dimensionResource(DimenIds._14wdp))
    // The scrim takes its colour from leftButtonColor, black_80 by default.
    drawScrim(color = colorResource(leftButtonColor)) {
        // Centring on both axes puts the card in the middle of the screen. With arrows on, the
        // whole arrow, spacer, card, spacer, arrow group is centred as one.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both sides test this same flag, so the arrows appear as a pair. isLeftArrowVisible
            // and isRightArrowVisible only set enabled on each block.
            if (isArrowsVisible) {
                // Because enabled comes from isLeftArrowVisible, a false value still draws the
                // _34wdp arrow and keeps its space.
                ClickAnimateBlock(
                    modifier = Modifier.align(Alignment.CenterVertically).size(dimensionResource(DimenIds._34wdp)),
                    enabled = isLeftArrowVisible,
                    onClick = onLeftArrowClick,
                ) {
                    Icon(painterResource(DrawableRes.ic_left_arrow), null, tint = colorResource(leftArrowColor))
                }
                // The gap is part of the centred group, so it also pushes the card off the
                // screen's centre when the arrows are shown.
                Spacer(Modifier.width(dimensionResource(DimenIds._40wdp)))
            }
            Box(contentAlignment = Alignment.Center) {
                // The left arrow and spacer are measured first, so widthPercent applies to the
                // width left after them, not to the screen. Padding comes last, so the _16wdp
                // inset sits inside the border.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(widthPercent)
                        .fillMaxHeight(heightPercent)
                        .clip(shape)
                        .background(colorResource(rightButtonColor))
                        .border(dimensionResource(DimenIds._1wdp), colorResource(ColorRes.light_gray_blue), shape)
                        .padding(dimensionResource(DimenIds._16wdp)),
                ) {
                    // The header spans the card so the title can centre on the card while the
                    // close button pins to the top-right corner.
                    Box(modifier = Modifier.fillMaxWidth()) {
                        Text(title, Modifier.align(Alignment.Center), style = headerTextStyle)
                        // drawBox only adds the close button. The header still takes the title's
                        // height either way.
                        if (drawBox) {
                            // A tap runs onLeftButtonClicked, the close action here, which does
                            // nothing by default.
                            ClickAnimateBlock(
                                modifier = Modifier.align(Alignment.TopEnd).size(dimensionResource(DimenIds._16wdp)),
                                onClick = onLeftButtonClicked,
                            ) {
                                Icon(painterResource(DrawableRes.ic_close_rounded), null, tint = Color.White)
                            }
                        }
                    }
                    // centerContent is measured before the dots. If it fills the remaining height,
                    // the dot box that follows gets none.
                    centerContent()
                    if (isIndicatorVisible) {
                        // The dot box fills whatever height is left and pins the dots to its
                        // bottom centre.
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                            Row(verticalAlignment = Alignment.Top) {
                                // There is one dot per page. An indicatorCount of 0 or less draws
                                // none, and a currentIndex outside 0 until indicatorCount leaves
                                // every dot white_25.
                                for (index in 0 until indicatorCount) {
                                    val color = if (index == currentIndex) ColorRes.red else ColorRes.white_25
                                    // Each dot is a _10wdp circle with _3wdp padding on every
                                    // side, so neighbouring dots sit _6wdp apart.
                                    Box(
                                        Modifier
                                            .padding(dimensionResource(DimenIds._3wdp))
                                            .size(dimensionResource(DimenIds._10wdp))
                                            .background(colorResource(color), CircleShape)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // This tests the same flag as the left side. The spacer comes before the arrow here,
            // so the layout mirrors the left.
            if (isArrowsVisible) {
                Spacer(Modifier.width(dimensionResource(DimenIds._40wdp)))
                ClickAnimateBlock(
                    modifier = Modifier.align(Alignment.CenterVertically).size(dimensionResource(DimenIds._34wdp)),
                    enabled = isRightArrowVisible,
                    onClick = onRightArrowClick,
                ) {
                    Icon(painterResource(DrawableRes.ic_right_arrow), null, tint = colorResource(rightArrowColor))
                }
            }
        }
    }
}
