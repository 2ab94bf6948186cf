/*
 * Converts one input value by a branch fixed at construction: variant 0 checks that it is a Float
 * and returns Unit, variant 1 rebuilds a SpanStyle from a positional list, and any other variant
 * wraps a field into a Dp. In variant 1, colors come as an Int or false. Sizes and the other
 * optional style parts are passed through d3.a1_2 calls and cast to the expected Compose type.
 * False or null marks an absent optional value.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

class CraftItemMapper(@JvmField val variant: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                // Only the cast matters: a null or non-Float input throws, and any Float yields
                // Unit.
                o as Float
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = o as List<Any?>
                val o1 = list[0]
                // Color encoding: false gives Color.Unspecified and an Int is an ARGB value, e.g.
                // 0xFF000000.toInt() gives opaque black; null becomes null.
                val o1Color: Color? = if (o1 != null) {
                    if (o1 == false) {
                        Color.Unspecified
                    } else {
                        Color(o1 as Int)
                    }
                } else {
                    null
                }
                // Color, font size, letter spacing and background are required: a null at index 0,
                // 1, 7 or 11 fails at the !! checks.
                val color = o1Color!!
                val o2 = list[1]
                val o2Size: TextUnit? = if (o2 != null) {
                    d3.a1_2.q.b.invoke(o2) as TextUnit
                } else {
                    null
                }
                val fontSize = o2Size!!
                val o4 = list[2]
                // For optional parts, both false and null map to a null SpanStyle argument.
                val fontWeight: FontWeight? = if (o4 == false || o4 == null) {
                    null
                } else {
                    d3.a1_2.m.b.invoke(o4) as FontWeight
                }
                val o5 = list[3]
                // Font style and synthesis are cast as they are, so null passes and anything else
                // must already be the Compose type.
                val fontStyle = o5 as FontStyle?
                val o6 = list[4]
                val fontSynthesis = o6 as FontSynthesis?
                val o7 = list[6]
                // Index 6 becomes fontFeatureSettings as a raw string or null.
                val s = o7 as String?
                val o8 = list[7]
                val o8Size: TextUnit? = if (o8 != null) {
                    d3.a1_2.q.b.invoke(o8) as TextUnit
                } else {
                    null
                }
                val letterSpacing = o8Size!!
                val o9 = list[8]
                val baselineShift: BaselineShift? = if (o9 == false || o9 == null) {
                    null
                } else {
                    d3.a1_2.n.b.invoke(o9) as BaselineShift
                }
                val o10 = list[9]
                val geometricTransform: TextGeometricTransform? = if (o10 == false || o10 == null) {
                    null
                } else {
                    d3.a1_2.k.b.invoke(o10) as TextGeometricTransform
                }
                val o11 = list[10]
                val localeList: LocaleList? = if (o11 == false || o11 == null) {
                    null
                } else {
                    d3.a1_2.s.b.invoke(o11) as LocaleList
                }
                val o12 = list[11]
                // Index 11 uses the same Int-or-false encoding as the text color and becomes the
                // background.
                val o12Color: Color? = if (o12 != null) {
                    if (o12 == false) {
                        Color.Unspecified
                    } else {
                        Color(o12 as Int)
                    }
                } else {
                    null
                }
                val background = o12Color!!
                val o13 = list[12]
                val textDecoration: TextDecoration? = if (o13 == false || o13 == null) {
                    null
                } else {
                    d3.a1_2.j.b.invoke(o13) as TextDecoration
                }
                val o14 = list[13]
                val shadow: Shadow? = if (o14 == false || o14 == null) {
                    null
                } else {
                    d3.a1_2.o.b.invoke(o14) as Shadow
                }
                return SpanStyle(
                    color = color,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    fontStyle = fontStyle,
                    fontSynthesis = fontSynthesis,
                    fontFeatureSettings = s,
                    letterSpacing = letterSpacing,
                    baselineShift = baselineShift,
                    textGeometricTransform = geometricTransform,
                    localeList = localeList,
                    background = background,
                    textDecoration = textDecoration,
                    shadow = shadow
                )
            }
            else -> {
                // Any variant other than 0 or 1 expects a y.o_2 and uses its field a as the Dp
                // value.
                return Dp((o as y.o_2).a)
            }
        }
    }
}
