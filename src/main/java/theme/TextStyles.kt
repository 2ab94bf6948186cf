/*
 * Every public style goes through the private style builder. It makes a one-file font family,
 * reads the size resource as sp and always adds a black shadow offset by (1, 1). The public
 * functions differ only in font file, alignment, colour and shadow blur.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.res.FontRes

/**
 * Montserrat text styles of the shared widgets. Every size parameter is a dimension resource id,
 * read as sp like MontserratTextStyles does.
 */
object TextStyles {

    /**
     * A new single-font family is made on each call. Every result carries a shadow, even at blur
     * 0.
     */
    @Composable
    private fun style(font: Int, fontSizeRes: Int, color: Color, textAlign: TextAlign, shadowBlur: Float) =
        TextStyle(
            color = color,
            fontSize = dimensionResource(fontSizeRes).value.sp,
            fontFamily = FontFamily(Font(font)),
            shadow = Shadow(Color.Black, Offset(1f, 1f), shadowBlur),
            textAlign = textAlign
        )

    /**
     * Semi-bold and start-aligned, with shadow blur 1 unless a caller passes another value.
     */
    @Composable
    fun textStyle(fontSizeRes: Int, color: Color = Color.White, shadowBlur: Float = 1f): TextStyle =
        style(FontRes.montserrat_semi_bold, fontSizeRes, color, TextAlign.Start, shadowBlur)

    /**
     * The same as textStyle with white text and blur 1.
     */
    @Composable
    fun withSize(fontSizeRes: Int): TextStyle = textStyle(fontSizeRes)

    /**
     * Bold, with the shadow blur fixed at 1.
     */
    @Composable
    fun title(fontSizeRes: Int, color: Color = Color.White, textAlign: TextAlign = TextAlign.Start): TextStyle =
        style(FontRes.montserrat_bold, fontSizeRes, color, textAlign, 1f)

    /**
     * Medium weight with blur 0, so the shadow is a sharp copy offset by one unit.
     */
    @Composable
    fun body(fontSizeRes: Int, color: Color = Color.White, textAlign: TextAlign = TextAlign.Start): TextStyle =
        style(FontRes.montserrat_medium, fontSizeRes, color, textAlign, 0f)

    /** A semi-bold style of [customFontSize] with [customTextAlign] and a shadow of blur [customShadowBlurText]. */
    @Composable
    fun customTextStyle(
        customFontSize: Int,
        customTextAlign: TextAlign = TextAlign.Start,
        customShadowBlurText: Float = 1f,
    ): TextStyle = style(FontRes.montserrat_semi_bold, customFontSize, Color.White, customTextAlign, customShadowBlurText)
}
