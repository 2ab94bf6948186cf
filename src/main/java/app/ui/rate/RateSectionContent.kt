/*
 * Draws a rating card: a fixed-width, clipped box holding a dark bordered panel whose top part is
 * a gradient header with a title, a close control and a divider. Below the header, the panel shows
 * either the item list or a placeholder, depending on expanded. Buttons aligned to the bottom are
 * drawn over the panel: one rate button when expanded, and two side blocks otherwise. All sizes,
 * brushes and callbacks come in through the constructor and are only read inside invoke, so the
 * host must build a new instance to change them. User actions leave only through onRateChange,
 * onItemClick and onCloseClick.
 */
package app.ui.rate

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.ui.buttons.showBanner
import app.ui.buttons.ScaffoldBlock
import app.ui.theme.MontserratTextStyles
import app.res.ColorRes
import app.res.DimenIds
import app.res.FontRes
import app.res.StringRes
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import java.util.Locale

internal class RateSectionContent(
    private val cardHeight: Dp,
    private val cardShape: Shape,
    private val cardBottomPadding: Dp,
    private val expanded: Boolean,
    private val rateButtonPadding: Dp,
    private val rateButtonWidth: Dp,
    private val buttonsHeight: Dp,
    private val buttonHeight: Dp,
    private val rateBrush: Brush,
    private val enabled: Boolean,
    private val onRateChange: (Int) -> Unit,
    private val headerBrush: Brush,
    private val items: List<*>,
    private val onItemClick: (Any?) -> Unit,
    private val onCloseClick: () -> Unit,
    private val sideButtonWidth: Dp,
    private val sideButtonInnerWidth: Dp,
    private val secondaryBrush: Brush
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(contentAlignment = Alignment.Center) {
            // The card's height is cardHeight and its width is a fixed dimension resource.
            // clip(cardShape) cuts off anything outside the shape, including the buttons drawn
            // over it later.
            Box(
                modifier = Modifier
                    .height(cardHeight)
                    .width(dimensionResource(DimenIds._275sdp))
                    .clip(cardShape),
                contentAlignment = Alignment.Center
            ) {
                // The bottom padding shortens the panel, leaving a strip of cardBottomPadding at
                // the card's foot. The bottom-aligned buttons, drawn later in the same Box and
                // therefore on top, sit over that strip and overlap the panel if buttonsHeight is
                // larger.
                Box(
                    modifier = Modifier
                        .padding(bottom = cardBottomPadding)
                        .background(colorResource(ColorRes.black_80), cardShape)
                        .border(
                            dimensionResource(DimenIds._05sdp),
                            colorResource(ColorRes.light_gray_blue),
                            cardShape
                        )
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // fillMaxHeight(0.2f) takes a fraction of the Column's maximum height,
                        // which is the card height minus the bottom padding. For example, a 200dp
                        // card with 40dp padding gives a 32dp header.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight(0.2f)
                                .background(headerBrush)
                        ) {
                            // The black shadow is offset 10.2px right and 2.14px down with a 7px
                            // blur, so it trails mostly to the right of the italic title.
                            Text(
                                text = stringResource(StringRes.common_black_russia),
                                modifier = Modifier.align(Alignment.Center),
                                fontStyle = FontStyle.Italic,
                                style = TextStyle(
                                    color = colorResource(ColorRes.white),
                                    fontSize = dimensionResource(DimenIds._16ssp).value.sp,
                                    fontFamily = FontFamily(Font(FontRes.montserrat_extra_bold)),
                                    shadow = Shadow(
                                        color = Color.Black,
                                        offset = Offset(10.2f, 2.14f),
                                        blurRadius = 7f
                                    ),
                                    textAlign = TextAlign.Center
                                )
                            )
                            // The close control is pinned to the header's right edge, inset by a
                            // padding, and is 30% of the header's height; a 32dp header gives
                            // about 9.6dp. remember keyed on onCloseClick keeps the same wrapper
                            // lambda across recompositions until the callback itself changes.
                            ClickAnimateBlock(
                                modifier = Modifier
                                    .padding(end = dimensionResource(DimenIds._10sdp))
                                    .align(Alignment.CenterEnd)
                                    .fillMaxHeight(0.3f),
                                onClick = remember(onCloseClick) { { onCloseClick() } },
                                content = StarRatingLambdas.getCloseLambda()
                            )
                            // Divider line under the header
                            Box(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .fillMaxWidth()
                                    .height(dimensionResource(DimenIds._05sdp))
                                    .background(colorResource(ColorRes.light_gray_blue), RectangleShape)
                            )
                        }
                        // The body below the header switches on expanded. Items and the remembered
                        // click wrapper go to the list, while the collapsed placeholder is given
                        // null.
                        if (expanded) {
                            RatingItemsList(items, remember(onItemClick) { { onItemClick(it) } })
                        } else {
                            RatingPlaceholder(null)
                        }
                    }
                }
                if (expanded) {
                    // The label is uppercased with Locale.ROOT, so the result does not depend on
                    // the device locale. enabled drives both isChecked and, inverted,
                    // isAnimationDisabled. A tap reports the fixed value 9 through onRateChange.
                    showBanner(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(rateButtonPadding)
                            .size(rateButtonWidth, buttonsHeight),
                        contentModifier = Modifier.size(dimensionResource(DimenIds._117sdp), buttonHeight),
                        text = stringResource(StringRes.common_rate).uppercase(Locale.ROOT),
                        style = MontserratTextStyles.buttonTextStyle(),
                        background = rateBrush,
                        isAnimationDisabled = !enabled,
                        isChecked = enabled,
                        onFinishClick = remember(onRateChange) { { onRateChange(9) } }
                    )
                } else {
                    // In the collapsed state, the single button is replaced by a full-width row of
                    // height buttonsHeight. Its two blocks share the same width and are spaced
                    // with SpaceEvenly.
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .height(buttonsHeight)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This block is painted with secondaryBrush and reports 6 through
                        // onRateChange, the same value as its neighbour.
                        ScaffoldBlock(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(sideButtonWidth),
                            contentModifier = Modifier.size(sideButtonInnerWidth, buttonHeight),
                            background = secondaryBrush,
                            onFinishClick = remember(onRateChange) { { onRateChange(6) } },
                            content = StarRatingLambdas.getStarsLambda()
                        )
                        // This block differs from the first only in its rateBrush background,
                        // isVisible = true and its content lambda. A tap on it also reports 6.
                        ScaffoldBlock(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(sideButtonWidth),
                            contentModifier = Modifier.size(sideButtonInnerWidth, buttonHeight),
                            background = rateBrush,
                            isVisible = true,
                            onFinishClick = remember(onRateChange) { { onRateChange(6) } },
                            content = StarRatingLambdas.getFooterLambda()
                        )
                    }
                }
            }
        }
    }
}
