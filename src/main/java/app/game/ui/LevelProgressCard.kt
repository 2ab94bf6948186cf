/*
 * Draws a fixed-width level-progress strip. The next level's label sits in a dark block pinned to
 * the right edge. The current level's label sits in a block filled with textColor on the left,
 * followed by a triangle in the same color pointing right. The progress bitmap sits on top with a
 * colored glow. All pieces are layered in one Box, so later children draw over earlier ones, and
 * the unaligned bitmap lands at the top-start corner above both blocks. The background parameter
 * colors only that glow, never a block.
 */
package app.game.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.res.ColorRes
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.core.extension.coloredShadow
import com.norvavex.bronline.game.ui.widget.utils.showBitmap

object LevelProgressCard {
    @Composable
    fun render(
        modifier: Modifier = Modifier,
        progressBitmap: Bitmap?,
        background: Color,
        textColor: Color,
        textNextLvl: String,
        textCurrentLvl: String,
    ) {
        Box(
            modifier =
                modifier
                    .width(
                        dimensionResource(DimenIds._163wdp),
                    ),
        ) {
            // The right-hand block uses the same width and height resources as the left one and is
            // aligned CenterEnd. Its label is end-padded and always green, whatever textColor is.
            Box(
                modifier =
                    Modifier
                        .width(
                            dimensionResource(DimenIds._72wdp),
                        ).height(
                            dimensionResource(DimenIds._36wdp),
                        ).background(
                            colorResource(ColorRes.blue_black),
                            RectangleShape,
                        ).align(Alignment.CenterEnd),
            ) {
                Text(
                    text = textNextLvl,
                    modifier =
                        Modifier
                            .align(Alignment.CenterEnd)
                            .padding(
                                end = dimensionResource(DimenIds._19wdp),
                            ),
                    style =
                        MontserratTextStyles.nomeraRegularLabel(
                            fontSize = DimenIds._12wsp,
                        ).copy(color = colorResource(ColorRes.green),
                        ),
                )
            }

            // The left group's start padding uses the same resource as the right label's end
            // padding, mirroring the two sides. The triangle shares the block's height, so its tip
            // lands at the block's vertical center.
            Row(
                modifier =
                    Modifier
                        .align(Alignment.CenterStart)
                        .padding(
                            start = dimensionResource(DimenIds._19wdp),
                        ),
            ) {
                Box(
                    modifier =
                        Modifier
                            .background(textColor, RectangleShape)
                            .height(
                                dimensionResource(DimenIds._36wdp),
                            ).width(
                                dimensionResource(DimenIds._72wdp),
                            ),
                ) {
                    // The label color comes from the style, not from textColor, which here only
                    // fills the block behind it.
                    Text(
                        text = textCurrentLvl,
                        modifier =
                            Modifier
                                .padding(
                                    end = dimensionResource(DimenIds._14wdp),
                                ).align(Alignment.CenterEnd),
                        style = MontserratTextStyles.nomeraRegularLabel(fontSize = DimenIds._12wsp),
                    )
                }

                Canvas(
                    modifier =
                        Modifier
                            .width(
                                dimensionResource(DimenIds._14wdp),
                            ).height(
                                dimensionResource(DimenIds._36wdp),
                            ),
                    onDraw = remember(textColor) { TriangleCanvasDrawer(textColor) },
                )
            }

            showBitmap(
                bitmap = progressBitmap,
                modifier =
                    Modifier
                        .size(
                            dimensionResource(DimenIds._38wdp),
                        ).coloredShadow(
                            color = background,
                            borderRadius = dimensionResource(DimenIds._12wdp),
                            blurRadius = dimensionResource(DimenIds._20wdp),
                        ),
            )
        }
    }
}
