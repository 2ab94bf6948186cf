/*
 * Shows one hint from a CasesBonusHintAttachment inside a Panel: the attachment's title goes in
 * the header, its image sits on the left, and four text blocks are stacked in a column to the
 * image's right. Panel's arrows are turned off, so there is no paging. The only action wired up is
 * the left button, which calls onCloseClick. Every text shadow reads the same remembered color
 * state, which starts out transparent.
 */
package app.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.res.ColorRes
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import hint.CasesBonusHintAttachment

/**
 * Fraction handed to Panel as heightPercent, next to the width fraction below; how Panel applies
 * the two is decided inside Panel.
 */
private const val DIALOG_HEIGHT_PERCENT = 0.72f
private const val DIALOG_WIDTH_PERCENT = 0.5f

@Composable
fun showHintDialog(
    hintAttachment: CasesBonusHintAttachment,
    onCloseClick: () -> Unit
) {
    // Remembered so the same state object survives recomposition. All four Text blocks read its
    // value, so one write to it would recompose every one of them together.
    val messageColor = remember { mutableStateOf(Color.Transparent) }
    // A color resource id rather than a Color; it goes to Panel as leftButtonColor, while the
    // right button gets its id inline.
    val leftButtonColor = app.res.ColorRes.total_black_90

    // Only onLeftButtonClicked is supplied, so the dialog offers no other action; with
    // isArrowsVisible false, Panel draws no page arrows.
    Panel(
        widthPercent = DIALOG_WIDTH_PERCENT,
        heightPercent = DIALOG_HEIGHT_PERCENT,
        title = hintAttachment.title,
        headerTextStyle = MontserratTextStyles.extraBoldStyle(fontSize = DimenIds._20wsp,
            lineHeight = 60,
            color = colorResource(ColorRes.yellow)
        ),
        centerContent = {
            Row(
                modifier = Modifier.padding(
                    start = dimensionResource(DimenIds._30wdp),
                    top = dimensionResource(DimenIds._27wdp),
                    bottom = dimensionResource(DimenIds._16wdp),
                ),
            ) {
                // fillMaxHeight together with ContentScale.FillHeight scales the image to the
                // row's full height and keeps its aspect ratio. Its width therefore follows the
                // image's proportions, and the text column takes whatever width is left.
                showBitmap(
                    bitmap = hintAttachment.image,
                    modifier = Modifier.fillMaxHeight(),
                    contentScale = ContentScale.FillHeight,
                )

                // fillMaxSize gives the column spare height, and SpaceBetween shares that height
                // out: the first text is pinned to the top, the last to the bottom, and the two
                // middle texts are spaced evenly between them.
                Column(
                    modifier = Modifier
                        .padding(start = dimensionResource(DimenIds._10wdp))
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.SpaceBetween,
                ) {
                    // A zero shadow offset puts any shadow directly under the glyphs. While
                    // messageColor stays transparent, nothing shows.
                    Text(
                        text = hintAttachment.firstText,
                        style = MontserratTextStyles.regularStyle(
                            fontSize = DimenIds._13wsp,
                            shadowColor = messageColor.value,
                            shadowOffset = Offset.Zero,
                        ),
                    )

                    // Text's own color argument is used over the style's color, so this block is
                    // drawn red whatever mediumStyle sets. A zero blur radius keeps any shadow
                    // sharp.
                    Text(
                        text = hintAttachment.highlightedText,
                        color = colorResource(ColorRes.red),
                        style = MontserratTextStyles.mediumStyle(
                            fontSize = DimenIds._13wsp,
                            shadowColor = messageColor.value,
                            shadowBlurRadius = 0f,
                        ),
                    )

                    Text(
                        text = hintAttachment.secondText,
                        style = MontserratTextStyles.regularStyle(
                            fontSize = DimenIds._13wsp,
                            shadowColor = messageColor.value,
                            shadowOffset = Offset.Zero,
                        ),
                    )

                    // Because of SpaceBetween, this last block sits on the column's bottom edge.
                    Text(
                        text = hintAttachment.thirdText,
                        style = MontserratTextStyles.regularStyle(
                            fontSize = DimenIds._13wsp,
                            shadowColor = messageColor.value,
                            shadowOffset = Offset.Zero,
                        ),
                    )
                }
            }
        },
        leftButtonColor = leftButtonColor,
        rightButtonColor = ColorRes.black_80,
        isArrowsVisible = false,
        onLeftButtonClicked = onCloseClick,
    )
}
