/*
 * Renders a centered popup panel with a background bitmap, a title, and two cards side by side.
 * The left card is headed by craft_split_without_platinum_vip and shows the platinumImageState
 * bitmap; the wider right card is headed by craft_split_with_platinum_vip and shows the
 * vipImageState bitmap over a faint logo. The close control in the top end corner calls
 * onSplitClick, and the red button at the bottom calls onBuyClick. Every size comes from dimension
 * resources.
 */
package com.norvavex.bronline.game.ui.craft

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import buttons.GradientButton
import androidx.compose.ui.graphics.SolidColor
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.block.ClickableBlock
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import java.util.Locale
import app.ui.theme.MontserratTextStyles

/**
 * Implementing a composable function type lets an instance be passed wherever content is expected;
 * the suppression covers the thirteen constructor parameters, each of which invoke reads.
 */
@Suppress("LongParameterList")
class CraftSplitContent(
    val splitStyle: BorderStroke,
    val contentPadding: RoundedCornerShape,
    val craftImage: Bitmap?,
    val onSplitClick: () -> Unit,
    val onBuyClick: () -> Unit,
    val buttonShape: RoundedCornerShape,
    val buttonBorder: Brush,
    val logoShape: RoundedCornerShape,
    val logoBorder: Brush,
    val backgroundBrush: Brush,
    val platinumImageState: MutableState<Bitmap?>,
    val buttonBackground: Brush,
    val vipImageState: MutableState<Bitmap?>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // This box only centers the panel: requiredWidth and requiredHeight ignore incoming
        // constraints, so on a smaller screen the panel overflows evenly on both sides instead of
        // shrinking.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The shape passed as contentPadding outlines the border and then clips every child,
            // so the background image and card corners are cut to the same rounded edge.
            Box(
                modifier = Modifier
                    .requiredWidth(dimensionResource(R.dimen._784wdp))
                    .requiredHeight(dimensionResource(R.dimen._373wdp))
                    .border(splitStyle, contentPadding)
                    .clip(contentPadding)
            ) {
                // Crop scales the bitmap to cover the whole panel while keeping its aspect ratio,
                // trimming the overflow instead of leaving empty bands.
                showBitmap(
                    bitmap = craftImage,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )

                // Uppercasing with Locale.ROOT keeps the title the same whatever the device locale
                // is.
                Text(
                    text = stringResource(R.string.craft_split_increase_your_chance).uppercase(Locale.ROOT),
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = dimensionResource(R.dimen._10wdp)),
                    fontStyle = FontStyle.Italic,
                    style = MontserratTextStyles.textStyle(R.dimen._24wsp)
                )

                // Padding comes after size, so it sits inside the _33wdp square: the icon area
                // shrinks to _33wdp minus _10wdp each way and is pushed toward the square's bottom
                // start.
                ClickableBlock(
                    modifier = Modifier
                        .size(dimensionResource(R.dimen._33wdp))
                        .align(Alignment.TopEnd)
                        .padding(
                            top = dimensionResource(R.dimen._10wdp),
                            end = dimensionResource(R.dimen._10wdp)
                        ),
                    onClick = { onSplitClick() }
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null
                    )
                }

                // SpaceBetween pushes the cards against the panel's start and end edges, so the
                // gap between them is the panel width minus _284wdp and _450wdp; the row is drawn
                // after the title and close control, so it covers them wherever they overlap.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen._274wdp))
                        .align(Alignment.Center),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Clipping to buttonShape before painting buttonBorder rounds the card; at
                    // _230wdp it is shorter than the row, and the row's vertical centering puts it
                    // midway.
                    Column(
                        modifier = Modifier
                            .clip(buttonShape)
                            .background(buttonBorder, buttonShape)
                            .height(dimensionResource(R.dimen._230wdp))
                            .width(dimensionResource(R.dimen._284wdp)),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The header is measured first at a fixed _43wdp, so backgroundBrush
                        // paints only this band over buttonBorder.
                        Box(
                            modifier = Modifier
                                .background(backgroundBrush)
                                .fillMaxWidth()
                                .height(dimensionResource(R.dimen._43wdp))
                        ) {
                            Text(
                                text = stringResource(R.string.craft_split_without_platinum_vip).uppercase(Locale.ROOT),
                                modifier = Modifier.align(Alignment.Center),
                                fontStyle = FontStyle.Italic,
                                style = MontserratTextStyles.textStyle(R.dimen._16wsp)
                            )
                        }

                        // Column measures children in order against the height that is left, so
                        // fillMaxSize here gets the card height minus the header, and the bitmap
                        // is centered in that remainder.
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            // Reading the state's value during composition subscribes this scope,
                            // so assigning a new bitmap redraws it without building a new
                            // instance; vipImageState works the same way below.
                            showBitmap(
                                bitmap = platinumImageState.value,
                                modifier = Modifier.height(dimensionResource(R.dimen._120wdp))
                            )
                        }
                    }

                    // fillMaxHeight sizes this card to the row's full _274wdp, so it stands taller
                    // than the left card.
                    Box(
                        modifier = Modifier
                            .clip(logoShape)
                            .background(logoBorder, logoShape)
                            .fillMaxHeight()
                            .width(dimensionResource(R.dimen._450wdp))
                    ) {
                        // Drawn first at 5% opacity, the logo becomes a faint watermark beneath
                        // the column that follows, which covers the same area.
                        Image(
                            painter = painterResource(R.drawable.ic_br_logo),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .alpha(0.05f)
                        )

                        // With three children, SpaceBetween pins the header to the top and the
                        // description to the bottom, and sets the bitmap midway between them.
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.SpaceBetween,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(dimensionResource(R.dimen._50wdp))
                                    .background(buttonBackground)
                            ) {
                                Text(
                                    text = stringResource(R.string.craft_split_with_platinum_vip).uppercase(Locale.ROOT),
                                    modifier = Modifier.align(Alignment.Center),
                                    fontStyle = FontStyle.Italic,
                                    style = MontserratTextStyles.textStyle(R.dimen._25wsp)
                                )
                            }

                            showBitmap(
                                bitmap = vipImageState.value,
                                modifier = Modifier.height(dimensionResource(R.dimen._144wdp))
                            )

                            // Unlike the headers, this text keeps its string's own case; it is
                            // centered across the full card width and lifted off the lower edge by
                            // the bottom padding.
                            Text(
                                text = stringResource(R.string.craft_split_increase_your_chances),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = dimensionResource(R.dimen._26wdp)),
                                style = MontserratTextStyles.alignedTextStyle(
                                    R.dimen._15wsp,
                                    textAlign = TextAlign.Center
                                )
                            )
                        }
                    }
                }

                // Drawn last, the button covers anything it overlaps at the bottom center; the
                // bottom padding sits inside the _62wdp height set before it, leaving the button's
                // content _62wdp minus _12wdp.
                GradientButton(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen._62wdp))
                        .width(dimensionResource(R.dimen._173wdp))
                        .align(Alignment.BottomCenter)
                        .padding(bottom = dimensionResource(R.dimen._12wdp)),
                    text = stringResource(R.string.common_buy),
                    textStyle = MontserratTextStyles.textStyle(R.dimen._23wdp),
                    brush = SolidColor(colorResource(R.color.red)),
                ) { onBuyClick() }
            }
        }
    }
}
