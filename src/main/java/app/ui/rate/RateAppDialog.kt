/*
 * Lays out the rate-the-app content: a decorative woman image on the left and, beside it, a panel
 * with a dark radial gradient that holds a five-star graphic above a centred question text. The
 * two sides share one Row by weight and are nudged toward each other by the same offset, so the
 * gradient overlaps the image. The composable takes no input besides its modifier and handles no
 * clicks.
 */
package app.ui.rate

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.res.DimenIds
import app.res.DrawableRes
import app.res.FontRes
import app.res.StringRes
import androidx.compose.ui.res.stringResource

/**
 * Row weights 1.25 and 2 split the width into 3.25 parts, so the image gets about 38% and the
 * gradient box about 62%; for example, 325dp of row width gives 125dp and 200dp.
 */
private const val WEIGHT_FOR_GIRLS_IMAGE = 1.25F

private const val WEIGHT_FOR_BOX = 2f

/**
 * The gradient runs from opaque black at its centre to fully transparent at 90% of its radius, and
 * it stays transparent beyond that point.
 */
private const val RADIAL_BRUSH_START_TRANSPARENT_COLOR = 0.9f

/**
 * The column takes 90% of the box width, and because the box centres its content this leaves about
 * 5% on each side.
 */
private const val WIDTH_FOR_COLUMN = 0.9f

private const val HEIGHT_FOR_STARS_IMAGE = 0.45f

/**
 * This fraction applies to the height left after the stars, not to the full height: with 100dp
 * available, the stars take 45dp and the text takes 0.8 × 55 = 44dp.
 */
private const val HEIGHT_FOR_TEXT = 0.8f

@Suppress("LongMethod")
@Composable
fun RateAppContent(modifier: Modifier = Modifier) {
    val gradient = Brush.radialGradient(
        0.0f to Color.Black,
        RADIAL_BRUSH_START_TRANSPARENT_COLOR to Color.Transparent,
    )
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The image is pinned to the bottom of its slot and shifted right by the same amount
            // the box shifts left, so the two overlap by twice that offset.
            Image(
                painter = painterResource(DrawableRes.img_woman),
                contentDescription = null,
                alignment = Alignment.BottomCenter,
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(top = dimensionResource(DimenIds._5sdp))
                    .weight(WEIGHT_FOR_GIRLS_IMAGE)
                    .offset(x = dimensionResource(DimenIds._8sdp)),
            )
            // The background comes after the offset in the chain, so the gradient moves with the
            // shifted box instead of staying in its layout slot.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxSize()
                    .weight(WEIGHT_FOR_BOX)
                    // Shift left so the gradient overlaps the image
                    .offset(x = -dimensionResource(DimenIds._8sdp))
                    .background(gradient),
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    modifier = Modifier.fillMaxWidth(WIDTH_FOR_COLUMN),
                ) {
                    // Both images pass a null contentDescription, so accessibility services treat
                    // them as decorative and only the question text is read.
                    Image(
                        painter = painterResource(DrawableRes.ic_five_stars),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxHeight(HEIGHT_FOR_STARS_IMAGE)
                            .fillMaxWidth(),
                    )
                    // The font size reads a Dp dimension and reuses its number as sp, so a 12dp
                    // value becomes 12sp and still follows the user's font scale; the one-pixel
                    // black shadow keeps the white text readable where the gradient fades out.
                    Text(
                        text = stringResource(StringRes.rate_app_question_to_the_player),
                        modifier = Modifier
                            .fillMaxHeight(HEIGHT_FOR_TEXT)
                            .fillMaxWidth(),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = dimensionResource(DimenIds._9ssp).value.sp,
                            fontFamily = FontFamily(Font(FontRes.montserrat_extra_bold_italic)),
                            shadow = Shadow(
                                color = Color.Black,
                                offset = Offset(1f, 1f),
                                blurRadius = 1f,
                            ),
                            textAlign = TextAlign.Center,
                        ),
                    )
                }
            }
        }
    }
}
