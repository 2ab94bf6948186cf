/*
 * Builds Compose text styles on one shared Montserrat family. textStyle is the base,
 * shadowedTextStyle copies it with a shadow, and titleStyle fixes its size and weight.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.res.DimenIds
import app.res.FontRes

/**
 * Montserrat styles by weight: the family holds one font file per weight, so a FontWeight picks
 * the matching file. Sizes are dimension resource ids, read as sp.
 */
object AppTextStyles {

    /**
     * The family is built once for the object and reused by every style.
     */
    private val montserrat = FontFamily(
        Font(FontRes.montserrat_regular, FontWeight.Normal),
        Font(FontRes.montserrat_medium, FontWeight.Medium),
        Font(FontRes.montserrat_semi_bold, FontWeight.SemiBold),
        Font(FontRes.montserrat_bold, FontWeight.Bold),
        Font(FontRes.montserrat_extra_bold, FontWeight.ExtraBold),
        Font(FontRes.montserrat_black, FontWeight.Black)
    )

    /**
     * A null weight falls back to SemiBold. The resource's dp number is reused as sp, so a 16dp
     * dimension gives 16.sp.
     */
    @Composable
    fun textStyle(textSizeRes: Int, fontWeight: FontWeight? = null, color: Color = Color.White): TextStyle =
        TextStyle(
            color = color,
            fontSize = dimensionResource(textSizeRes).value.sp,
            fontFamily = montserrat,
            fontWeight = fontWeight ?: FontWeight.SemiBold
        )

    /**
     * Always bold, with a black shadow at the given offset and blur.
     */
    @Composable
    fun shadowedTextStyle(textSizeRes: Int, shadowOffset: Offset, shadowBlurRadius: Float): TextStyle =
        textStyle(textSizeRes, FontWeight.Bold).copy(shadow = Shadow(Color.Black, shadowOffset, shadowBlurRadius))

    /**
     * Bold at _16wsp in the given colour, white by default.
     */
    @Composable
    fun titleStyle(color: Color = Color.White): TextStyle = textStyle(DimenIds._16wsp, FontWeight.Bold, color)
}
