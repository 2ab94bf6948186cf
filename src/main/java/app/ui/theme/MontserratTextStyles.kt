/*
 * Builds Jetpack Compose TextStyle values for the app's text, almost all in Montserrat font files
 * from FontRes, with sizes read from dimension resources. Every function is @Composable because
 * dimensionResource reads the current context and density, so the styles can only be built during
 * composition. Each call constructs a new TextStyle and FontFamily from its arguments. The earlier
 * functions set every field inline, while the later group goes through the private montserrat
 * helper, which fixes a black shadow offset by (1, 1) and lets each wrapper choose font, size,
 * colour, alignment, blur and draw style. Int size parameters are dimension resource ids, except
 * extraBoldStyle's lineHeight and styleOfSize's size, which are plain sp numbers.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.res.DimenIds
import app.res.FontRes

/**
 * Holds no state, so the functions can be called in any order and any number of times; results
 * vary only with their arguments and with the resource values for the current configuration.
 */
object MontserratTextStyles {

    /**
     * White by default, semi-bold, start-aligned, with the shared shadow: black, offset one pixel
     * right and down, blur radius 1. The size path used throughout is that dimensionResource
     * returns the resource as Dp and its raw value is reused as sp, so a resource resolving to 6dp
     * gives 6.sp.
     */
    @Composable
    fun semiBold6(color: Color = Color.White): TextStyle {
        return TextStyle(
            color = color,
            fontSize = dimensionResource(DimenIds._6ssp).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_semi_bold)),
            shadow = Shadow(Color.Black, Offset(1f, 1f), 1f),
            textAlign = TextAlign.Start
        )
    }

    /**
     * Same as semiBold6 but sized from _7ssp.
     */
    @Composable
    fun semiBold7(color: Color = Color.White): TextStyle {
        return TextStyle(
            color = color,
            fontSize = dimensionResource(DimenIds._7ssp).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_semi_bold)),
            shadow = Shadow(Color.Black, Offset(1f, 1f), 1f),
            textAlign = TextAlign.Start
        )
    }

    /**
     * Colour is fixed to white here, unlike semiBold6, so a caller needing another colour has to
     * copy the result.
     */
    @Composable
    fun bold6(): TextStyle {
        return TextStyle(
            color = Color.White,
            fontSize = dimensionResource(DimenIds._6ssp).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_bold)),
            shadow = Shadow(Color.Black, Offset(1f, 1f), 1f),
            textAlign = TextAlign.Start
        )
    }

    /**
     * Bold counterpart of semiBold7, with white fixed as in bold6.
     */
    @Composable
    fun bold7(): TextStyle {
        return TextStyle(
            color = Color.White,
            fontSize = dimensionResource(DimenIds._7ssp).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_bold)),
            shadow = Shadow(Color.Black, Offset(1f, 1f), 1f),
            textAlign = TextAlign.Start
        )
    }

    /**
     * Alignment is the only parameter; colour stays white and the shadow keeps the shared (1, 1)
     * offset and blur of 1.
     */
    @Composable
    fun semiBold8(textAlign: TextAlign = TextAlign.Start): TextStyle {
        return TextStyle(
            color = Color.White,
            fontSize = dimensionResource(DimenIds._8ssp).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_semi_bold)),
            shadow = Shadow(Color.Black, Offset(1f, 1f), 1f),
            textAlign = textAlign
        )
    }

    /**
     * Centres its text and offers no alignment parameter, while semiBold8 at the same size
     * starts-aligns by default.
     */
    @Composable
    fun bold8(color: Color = Color.White): TextStyle {
        return TextStyle(
            color = color,
            fontSize = dimensionResource(DimenIds._8ssp).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_bold)),
            shadow = Shadow(Color.Black, Offset(1f, 1f), 1f),
            textAlign = TextAlign.Center
        )
    }
    /**
     * Shadow offset and blur can be tuned; passing Offset(0f, 0f) and 0f puts the shadow exactly
     * under the glyphs with no blur, so it is hidden wherever the white text is opaque.
     */
    @Composable
    fun bold9(
        shadowOffset: Offset = Offset(1f, 1f),
        shadowRadius: Float = 1f
    ): TextStyle {
        return TextStyle(
            color = Color.White,
            fontSize = dimensionResource(DimenIds._9ssp).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_bold)),
            shadow = Shadow(Color.Black, shadowOffset, shadowRadius),
            textAlign = TextAlign.Start
        )
    }

    /**
     * Colour, alignment, shadow offset and blur are all parameters, but the shadow colour stays
     * black.
     */
    @Composable
    fun bold10(
        color: Color = Color.White,
        textAlign: TextAlign = TextAlign.Start,
        shadowOffset: Offset = Offset(1f, 1f),
        shadowRadius: Float = 1f
    ): TextStyle {
        return TextStyle(
            color = color,
            fontSize = dimensionResource(DimenIds._10ssp).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_bold)),
            shadow = Shadow(Color.Black, shadowOffset, shadowRadius),
            textAlign = textAlign
        )
    }

    /**
     * Medium-weight white text at _9ssp; only the alignment can be changed.
     */
    @Composable
    fun medium9(textAlign: TextAlign = TextAlign.Start): TextStyle {
        return TextStyle(
            color = Color.White,
            fontSize = dimensionResource(DimenIds._9ssp).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_medium)),
            shadow = Shadow(Color.Black, Offset(1f, 1f), 1f),
            textAlign = textAlign
        )
    }

    /**
     * The family declares its single font with the default normal style, so requesting italic
     * makes Compose synthesise the slant from the bold face.
     */
    @Composable
    fun bold11Heavy(): TextStyle {
        return TextStyle(
            color = Color.White,
            fontSize = dimensionResource(DimenIds._11ssp).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_bold)),
            // Italic
            fontStyle = FontStyle(1),
            shadow = Shadow(Color.Black, Offset(1f, 1f), 1f),
            textAlign = TextAlign.Start
        )
    }

    /**
     * Differs from bold13 by exposing the shadow offset instead of only alignment; the blur stays
     * fixed at 1.
     */
    @Composable
    fun bold13Alt(
        textAlign: TextAlign = TextAlign.Start,
        shadowOffset: Offset = Offset(1f, 1f)
    ): TextStyle {
        return TextStyle(
            color = Color.White,
            fontSize = dimensionResource(DimenIds._13ssp).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_bold)),
            shadow = Shadow(Color.Black, shadowOffset, 1f),
            textAlign = textAlign
        )
    }

    /**
     * Italic is synthesised from the single bold face in the same way as bold11Heavy.
     */
    @Composable
    fun bold14(): TextStyle {
        return TextStyle(
            color = Color.White,
            fontSize = dimensionResource(DimenIds._14ssp).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_bold)),
            // Italic
            fontStyle = FontStyle(1),
            shadow = Shadow(Color.Black, Offset(1f, 1f), 1f),
            textAlign = TextAlign.Start
        )
    }

    /**
     * White by default with an overridable colour; alignment is fixed to start.
     */
    @Composable
    fun bold12(color: Color = Color.White): TextStyle {
        return TextStyle(
            color = color,
            fontSize = dimensionResource(DimenIds._12ssp).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_bold)),
            shadow = Shadow(Color.Black, Offset(1f, 1f), 1f),
            textAlign = TextAlign.Start
        )
    }

    /**
     * Alignment is the only parameter; compare bold13Alt, which also takes a shadow offset.
     */
    @Composable
    fun bold13(textAlign: TextAlign = TextAlign.Start): TextStyle {
        return TextStyle(
            color = Color.White,
            fontSize = dimensionResource(DimenIds._13ssp).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_bold)),
            shadow = Shadow(Color.Black, Offset(1f, 1f), 1f),
            textAlign = textAlign
        )
    }

    /**
     * Centred by default with no way to change it from the call.
     */
    @Composable
    fun medium6(): TextStyle {
        return TextStyle(
            color = Color.White,
            fontSize = dimensionResource(DimenIds._6ssp).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_medium)),
            shadow = Shadow(Color.Black, Offset(1f, 1f), 1f),
            textAlign = TextAlign.Center
        )
    }

    /**
     * Medium weight and start-aligned; its size comes from DimenIds._7brsp, not the _7ssp used by
     * semiBold7 and bold7.
     */
    @Composable
    fun medium7(): TextStyle {
        return TextStyle(
            color = Color.White,
            fontSize = dimensionResource(DimenIds._7brsp).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_medium)),
            shadow = Shadow(Color.Black, Offset(1f, 1f), 1f),
            textAlign = TextAlign.Start
        )
    }

    /**
     * fontSize is a dimension resource id, so a raw number such as 14 would be looked up as an id
     * and fail to resolve. Its defaults give a zero-offset, zero-blur shadow, unlike the
     * fixed-size bold styles above.
     */
    @Composable
    fun boldCustomSize(
        fontSize: Int,
        color: Color = Color.White,
        textAlign: TextAlign = TextAlign.Start,
        shadowOffset: Offset = Offset(0f,0f),
        shadowRadius: Float = 0f
    ): TextStyle {
        return TextStyle(
            color = color,
            fontSize = dimensionResource(fontSize).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_bold)),
            shadow = Shadow(Color.Black, shadowOffset, shadowRadius),
            textAlign = textAlign
        )
    }


    /**
     * Centred semi-bold at _15ssp, with nothing configurable.
     */
    @Composable
    fun titleSemiBold15(): TextStyle {
        return TextStyle(
            color = Color.White,
            fontSize = dimensionResource(DimenIds._15ssp).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_semi_bold)),
            shadow = Shadow(Color.Black, Offset(1f, 1f), 1f),
            textAlign = TextAlign.Center
        )
    }

    /**
     * Italic is synthesised as in bold11Heavy, and the blur stays at 1 while the offset is a
     * parameter; size is a dimension resource id.
     */
    @Composable
    fun bold(
        size: Int,
        color: Color = Color.White,
        textAlign: TextAlign = TextAlign.Start,
        shadowOffset: Offset = Offset(1f, 1f)
    ): TextStyle {
        return TextStyle(
            color = color,
            fontSize = dimensionResource(size).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_bold)),
            // Italic
            fontStyle = FontStyle(1),
            shadow = Shadow(Color.Black, shadowOffset, 1f),
            textAlign = textAlign
        )
    }

    /**
     * lineHeight defaults to TextUnit.Unspecified, which leaves line spacing to the font's
     * metrics; pass a value such as 18.sp to fix it.
     */
    @Composable
    fun mediumCustomStyle(
        fontSize: Int,
        fontColor: Color = Color.White,
        textAlign: TextAlign = TextAlign.Start,
        shadowOffset: Offset = Offset(1f, 1f),
        shadowRadius: Float = 1f,
        lineHeight: TextUnit = TextUnit.Unspecified,
        ): TextStyle {
        return TextStyle(
            color = fontColor,
            fontSize = dimensionResource(fontSize).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_medium)),
            shadow = Shadow(Color.Black, shadowOffset, shadowRadius),
            textAlign = textAlign,
            lineHeight = lineHeight
        )
    }


    /**
     * Uses the nomera font instead of Montserrat and draws black text with a black zero-offset,
     * zero-blur shadow. A null baselineShift leaves the baseline where it is, while a value such
     * as BaselineShift.Superscript raises the glyphs.
     */
    @Composable
    fun nomeraRegularLabel(
        fontSize: Int,
        baselineShift: BaselineShift? = null
    ): TextStyle {
        return TextStyle(
            color = Color.Black,
            fontSize = dimensionResource(fontSize).value.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(FontRes.nomera_regular)),
            baselineShift = baselineShift,
            shadow = Shadow(
                color = Color.Black,
                offset = Offset(0f, 0f),
                blurRadius = 0f
            ),
            textAlign = TextAlign.Center
        )
    }


    /**
     * lineHeight is a plain number, not a resource id: 20 becomes 20.sp and null becomes
     * TextUnit.Unspecified. The shadow has zero offset and blur.
     */
    @Composable
    fun extraBoldStyle(
        fontSize: Int,
        color: Color = Color.White,
        textAlign: TextAlign = TextAlign.Start,
        lineHeight: Int? = null
    ): TextStyle {
        return TextStyle(
            fontSize = dimensionResource(fontSize).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_extra_bold)),
            shadow = Shadow(Color.Black, Offset(0f, 0f), 0f),
            color = color,
            textAlign = textAlign,
            lineHeight = lineHeight?.sp ?: TextUnit.Unspecified
        )
    }
    /**
     * Semi-bold white at _9ssp; only the alignment can be changed.
     */
    @Composable
    fun semiBold9(textAlign: TextAlign = TextAlign.Start): TextStyle {
        return TextStyle(
            color = Color.White,
            fontSize = dimensionResource(DimenIds._9ssp).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_semi_bold)),
            shadow = Shadow(Color.Black, Offset(1f, 1f), 1f),
            textAlign = textAlign
        )
    }

    /**
     * Sets only colour and size, leaving font family, alignment and shadow unset so they come from
     * whatever style it is merged with.
     */
    @Composable
    fun plainTextStyle(fontSize: Int, color: Color = Color.White): TextStyle {
        return TextStyle(
            color = color,
            fontSize = dimensionResource(fontSize).value.sp
        )
    }


    /**
     * Shadow colour and offset are parameters but the blur is fixed at 0, giving a hard-edged
     * copy; with the default zero offset that copy lies under the glyphs.
     */
    @Composable
    fun regularStyle(fontSize: Int,
                     textAlign: TextAlign = TextAlign.Start,
                     shadowColor: Color = Color.Black,
                     shadowOffset: Offset = Offset(0f,0f)): TextStyle {
        return TextStyle(
            color = Color.White,
            fontSize = dimensionResource(fontSize).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_regular)),
            shadow = Shadow(shadowColor,shadowOffset,0f),
            textAlign = textAlign
        )
    }

    /**
     * Sets no shadow at all, so none is drawn, and the italic is synthesised from the single
     * semi-bold face.
     */
    @Composable
    fun semiBoldStyle(
        fontSize: Int,
    ): TextStyle {
        return TextStyle(
            color = Color.White,
            fontSize = dimensionResource(fontSize).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_semi_bold)),
            // Italic
            fontStyle = FontStyle(1),
            textAlign = TextAlign.Start
        )
    }

    /**
     * A null textDecoration draws no decoration; pass TextDecoration.Underline or LineThrough to
     * add one.
     */
    @Composable
    fun customTextStyle(
        fontSize: Int,
        color: Color = Color.White,
        textAlign: TextAlign = TextAlign.Start,
        shadowOffset: Offset = Offset(1f, 1f),
        shadowRadius: Float = 1f,
        textDecoration: TextDecoration? = null,
    ): TextStyle {
        return TextStyle(
            color = color,
            fontSize = dimensionResource(fontSize).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_semi_bold)),
            textDecoration = textDecoration,
            shadow = Shadow(Color.Black, shadowOffset, shadowRadius),
            textAlign = textAlign
        )
    }


    /**
     * The slant comes from the italic font file itself. fontStyle is left normal, so Compose adds
     * no synthetic slant.
     */
    @Composable
    fun italicStyle12(
        color: Color = Color.White
    ): TextStyle {
        return TextStyle(
            color = color,
            fontSize = dimensionResource(DimenIds._12ssp).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_italic)),
            shadow = Shadow(Color.Black, Offset(0f, 0f), 0f),
            textAlign = TextAlign.Start
        )
    }

    /**
     * shadowOffset has no default and follows parameters that do, so callers must pass it by name
     * or supply every parameter before it.
     */
    @Composable
    fun boldItalicStyle(
        fontSize: Int,
        textAlign: TextAlign = TextAlign.Start,
        shadowColor: Color = Color.Black,
        shadowOffset: Offset,
        shadowBlurRadius: Float = 1f
    ): TextStyle {
        return TextStyle(
            color = Color.White,
            fontSize = dimensionResource(fontSize).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_black_italic)),
            shadow = Shadow(
                color = shadowColor,
                offset = shadowOffset,
                blurRadius = shadowBlurRadius
            ),
            textAlign = textAlign
        )
    }

    /**
     * Its defaults give a zero-offset, zero-blur black shadow, so by default no shadow shows
     * around opaque text.
     */
    @Composable
    fun extraBoldItalic(
        fontSize: Int,
        textAlign: TextAlign = TextAlign.Start,
        shadowOffset: Offset = Offset(0f, 0f),
        shadowBlurRadius: Float = 0f
    ): TextStyle {
        return TextStyle(
            color = Color.White,
            fontSize = dimensionResource(fontSize).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_extra_bold_italic)),
            shadow = Shadow(
                color = Color.Black,
                offset = shadowOffset,
                blurRadius = shadowBlurRadius
            ),
            textAlign = textAlign
        )
    }


    /**
     * Colour is required here. A null drawStyle keeps the default filled glyphs, while a Stroke
     * draws only their outlines.
     */
    @Composable
    fun boldWithDrawStyle(
        fontSize: Int,
        color: Color,
        textDecoration: TextDecoration? = null,
        drawStyle: DrawStyle? = null
    ): TextStyle {
        return TextStyle(
            color = color,
            fontSize = dimensionResource(fontSize).value.sp,
            fontFamily = FontFamily(Font(FontRes.montserrat_bold)),
            textDecoration = textDecoration,
            shadow = Shadow(Color.Black, Offset(0f, 0f), 0f),
            drawStyle = drawStyle,
            textAlign = TextAlign.Start
        )
    }


    /**
     * The family holds only the regular face, so the requested weight is matched against it; with
     * default font synthesis Compose fakes bold for weights of 600 and above and otherwise draws
     * the regular face.
     */
    @Composable
    fun regularWithWeight(
        fontSize: Int,
        fontWeight: FontWeight,
        color: Color = Color.White
    ): TextStyle {
        return TextStyle(
            color = color,
            fontSize = dimensionResource(fontSize).value.sp,
            fontWeight = fontWeight,
            fontFamily = FontFamily(Font(FontRes.montserrat_regular)),
            shadow = Shadow(Color.Black, Offset(0f, 0f), 0f),
            textAlign = TextAlign.Start
        )
    }

    /*
     * The styles below are the names the shared widgets and dialogs call. Each takes its size as a
     * dimension resource id, like the ones above.
     */
    @Composable
    private fun montserrat(
        font: Int,
        fontSize: Int,
        color: Color,
        textAlign: TextAlign,
        shadowColor: Color = Color.Black,
        shadowBlurRadius: Float = 1f,
        drawStyle: DrawStyle? = null
    ): TextStyle {
        // Every wrapper below builds its style here: font is a FontRes id and fontSize is a
        // dimension resource id. The shadow offset is always (1, 1) px, so a blur of 0 still
        // leaves a hard one-pixel shadow. A null drawStyle keeps filled glyphs.
        return TextStyle(
            color = color,
            fontSize = dimensionResource(fontSize).value.sp,
            fontFamily = FontFamily(Font(font)),
            shadow = Shadow(shadowColor, Offset(1f, 1f), shadowBlurRadius),
            drawStyle = drawStyle,
            textAlign = textAlign
        )
    }

    /**
     * Semi-bold, white and start-aligned by default; it gives the same result as cellCustomSize
     * for the same arguments.
     */
    @Composable
    fun textStyle(fontSize: Int, color: Color = Color.White, textAlign: TextAlign = TextAlign.Start): TextStyle =
        montserrat(FontRes.montserrat_semi_bold, fontSize, color, textAlign)

    /**
     * Bold and always centred; the size defaults to _15wsp.
     */
    @Composable
    fun buttonTextStyle(fontSize: Int = DimenIds._15wsp, color: Color = Color.White): TextStyle =
        montserrat(FontRes.montserrat_bold, fontSize, color, TextAlign.Center)

    /**
     * Medium weight and always centred, with the size defaulting to _13wsp.
     */
    @Composable
    fun dialogTextStyle(fontSize: Int = DimenIds._13wsp, color: Color = Color.White): TextStyle =
        montserrat(FontRes.montserrat_medium, fontSize, color, TextAlign.Center)

    /**
     * Gives the same result as textStyle for the same arguments.
     */
    @Composable
    fun cellCustomSize(size: Int, color: Color = Color.White, textAlign: TextAlign = TextAlign.Start): TextStyle =
        montserrat(FontRes.montserrat_semi_bold, size, color, textAlign)

    /**
     * Matches strongStyle and boldCustomStyle, and keeps the helper's blurred (1, 1) shadow,
     * whereas boldCustomSize defaults to a zero shadow.
     */
    @Composable
    fun BoldCustomSize(size: Int, color: Color = Color.White, textAlign: TextAlign = TextAlign.Start): TextStyle =
        montserrat(FontRes.montserrat_bold, size, color, textAlign)

    /**
     * Extra-bold with the helper's default shadow; the same as extraBold for the same arguments.
     */
    @Composable
    fun TitleCustomSize(size: Int, color: Color = Color.White, textAlign: TextAlign = TextAlign.Start): TextStyle =
        montserrat(FontRes.montserrat_extra_bold, size, color, textAlign)

    /**
     * Bold like strongStyle, but the default alignment is centre.
     */
    @Composable
    fun headerCustomSize(size: Int, color: Color = Color.White, textAlign: TextAlign = TextAlign.Center): TextStyle =
        montserrat(FontRes.montserrat_bold, size, color, textAlign)

    /**
     * Bold with the shared blurred shadow and start alignment by default.
     */
    @Composable
    fun strongStyle(fontSize: Int, color: Color = Color.White, textAlign: TextAlign = TextAlign.Start): TextStyle =
        montserrat(FontRes.montserrat_bold, fontSize, color, textAlign)

    /**
     * Setting the blur to 0 leaves a sharp black copy one pixel right and down.
     */
    @Composable
    fun lightStyle(fontSize: Int, color: Color = Color.White, textAlign: TextAlign = TextAlign.Start): TextStyle =
        montserrat(FontRes.montserrat_regular, fontSize, color, textAlign, shadowBlurRadius = 0f)

    /**
     * The only wrapper that passes a shadow colour through to the helper, so a caller can, for
     * example, tint the shadow or make it Color.Transparent.
     */
    @Composable
    fun mediumStyle(
        fontSize: Int,
        color: Color = Color.White,
        textAlign: TextAlign = TextAlign.Start,
        shadowColor: Color = Color.Black,
        shadowBlurRadius: Float = 1f
    ): TextStyle = montserrat(FontRes.montserrat_medium, fontSize, color, textAlign, shadowColor, shadowBlurRadius)

    /**
     * Same as titleTextStyle except that it centres instead of starting.
     */
    @Composable
    fun titleStyle(fontSize: Int = DimenIds._15wsp, color: Color = Color.White): TextStyle =
        montserrat(FontRes.montserrat_bold, fontSize, color, TextAlign.Center)

    /**
     * Bold and always start-aligned.
     */
    @Composable
    fun boldCustomTextStyle(fontSize: Int, color: Color = Color.White): TextStyle =
        montserrat(FontRes.montserrat_bold, fontSize, color, TextAlign.Start)

    /**
     * Takes no weight parameter; it is montserrat_regular with the helper's blurred shadow.
     */
    @Composable
    fun regularWeighted(fontSize: Int, color: Color = Color.White): TextStyle =
        montserrat(FontRes.montserrat_regular, fontSize, color, TextAlign.Start)

    /**
     * The size comes entirely from the fontSize argument.
     */
    @Composable
    fun captionSemiBold7(fontSize: Int, color: Color = Color.White, textAlign: TextAlign = TextAlign.Start): TextStyle =
        montserrat(FontRes.montserrat_semi_bold, fontSize, color, textAlign)

    /**
     * Always start-aligned, with the helper's blurred shadow.
     */
    @Composable
    fun montserratExtraBoldTextStyle(fontSizeRes: Int, color: Color = Color.White): TextStyle =
        montserrat(FontRes.montserrat_extra_bold, fontSizeRes, color, TextAlign.Start)

    /**
     * drawStyle is required; a Stroke such as Stroke(width = 2f) draws outlined glyphs, and the
     * blur of 0 keeps the offset shadow sharp.
     */
    @Composable
    fun montserratExtraBoldStrokeTextStyle(fontSizeRes: Int, color: Color, drawStyle: DrawStyle): TextStyle =
        montserrat(FontRes.montserrat_extra_bold, fontSizeRes, color, TextAlign.Start, shadowBlurRadius = 0f, drawStyle = drawStyle)

    /**
     * Builds the same style as captionSemiBold7 from the same arguments.
     */
    @Composable
    fun captionSemiBold6(fontSize: Int, color: Color = Color.White, textAlign: TextAlign = TextAlign.Start): TextStyle =
        montserrat(FontRes.montserrat_semi_bold, fontSize, color, textAlign)

    /**
     * Medium weight with colour and alignment parameters and the helper's blurred shadow.
     */
    @Composable
    fun mediumCustomSize(fontSize: Int, color: Color = Color.White, textAlign: TextAlign = TextAlign.Start): TextStyle =
        montserrat(FontRes.montserrat_medium, fontSize, color, textAlign)

    /**
     * Same as strongStyle for the same arguments.
     */
    @Composable
    fun boldCustomStyle(fontSize: Int, color: Color = Color.White, textAlign: TextAlign = TextAlign.Start): TextStyle =
        montserrat(FontRes.montserrat_bold, fontSize, color, textAlign)

    /**
     * Same as TitleCustomSize for the same arguments.
     */
    @Composable
    fun extraBold(fontSize: Int, color: Color = Color.White, textAlign: TextAlign = TextAlign.Start): TextStyle =
        montserrat(FontRes.montserrat_extra_bold, fontSize, color, textAlign)

    /**
     * Bold and always start-aligned, with the size defaulting to _15wsp.
     */
    @Composable
    fun titleTextStyle(fontSize: Int = DimenIds._15wsp, color: Color = Color.White): TextStyle =
        montserrat(FontRes.montserrat_bold, fontSize, color, TextAlign.Start)

    /**
     * Regular weight with an unblurred shadow; it builds the same style as inputStyle.
     */
    @Composable
    fun hintStyle(fontSize: Int = DimenIds._13wsp, color: Color = Color.White): TextStyle =
        montserrat(FontRes.montserrat_regular, fontSize, color, TextAlign.Start, shadowBlurRadius = 0f)

    /**
     * Unlike hintStyle, this uses the medium font and has no default size.
     */
    @Composable
    fun hintTextStyle(fontSize: Int, color: Color = Color.White): TextStyle =
        montserrat(FontRes.montserrat_medium, fontSize, color, TextAlign.Start, shadowBlurRadius = 0f)

    /**
     * Colour is required, and alignment stays start.
     */
    @Composable
    fun styleWithColor(fontSize: Int, color: Color): TextStyle =
        montserrat(FontRes.montserrat_semi_bold, fontSize, color, TextAlign.Start)

    /**
     * Alignment is required, and colour stays white.
     */
    @Composable
    fun styleWithAlign(fontSize: Int, textAlign: TextAlign): TextStyle =
        montserrat(FontRes.montserrat_semi_bold, fontSize, Color.White, textAlign)

    /**
     * Gives the same result as styleWithColor for the same arguments.
     */
    @Composable
    fun coloredTextStyle(size: Int, textColor: Color): TextStyle =
        montserrat(FontRes.montserrat_semi_bold, size, textColor, TextAlign.Start)

    /**
     * Same as styleWithAlign except that the alignment has a start default.
     */
    @Composable
    fun alignedTextStyle(fontSize: Int, textAlign: TextAlign = TextAlign.Start): TextStyle =
        montserrat(FontRes.montserrat_semi_bold, fontSize, Color.White, textAlign)

    /**
     * copy keeps every field from the helper and replaces only the shadow, so the offset becomes
     * the caller's while the blur stays 1.
     */
    @Composable
    fun shadowedTextStyle(fontSize: Int, color: Color = Color.White, shadowOffset: Offset = Offset(1f, 1f)): TextStyle =
        montserrat(FontRes.montserrat_bold, fontSize, color, TextAlign.Start).copy(shadow = Shadow(Color.Black, shadowOffset, 1f))

    // the streamer registration form's text, field and price line
    @Composable
    fun bodyStyle(fontSize: Int = DimenIds._13wsp, color: Color = Color.White): TextStyle =
        montserrat(FontRes.montserrat_medium, fontSize, color, TextAlign.Center)

    /**
     * Regular weight, start-aligned, with an unblurred shadow; the size defaults to _13wsp.
     */
    @Composable
    fun inputStyle(fontSize: Int = DimenIds._13wsp, color: Color = Color.White): TextStyle =
        montserrat(FontRes.montserrat_regular, fontSize, color, TextAlign.Start, shadowBlurRadius = 0f)

    /**
     * Semi-bold and always centred, with the size defaulting to _13wsp.
     */
    @Composable
    fun infoStyle(fontSize: Int = DimenIds._13wsp, color: Color = Color.White): TextStyle =
        montserrat(FontRes.montserrat_semi_bold, fontSize, color, TextAlign.Center)

    // the streamer purchase result's caption
    @Composable
    fun captionStyle(fontSize: Int = DimenIds._11wsp, color: Color = Color.White): TextStyle =
        montserrat(FontRes.montserrat_regular, fontSize, color, TextAlign.Center)

    // the pass's boost hint title, its size in sp
    @Composable
    fun styleOfSize(fontSize: Int, color: Color = Color.White): TextStyle =
        TextStyle(color = color, fontSize = fontSize.sp, fontFamily = FontFamily(Font(FontRes.montserrat_bold)), textAlign = TextAlign.Center)
}
