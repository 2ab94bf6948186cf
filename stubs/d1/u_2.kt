package d1

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/**
 * The system's dynamic tonal palette as `AppTheme` reads it, `u_2.a(context).run { ... }`: material3's
 * internal `TonalPalette` (built by its internal `dynamicTonalPalette`). Its letters are the tones
 * `AppTheme` reads, in the library's field order (a to u neutral variant 100 to 0, v to B primary,
 * C to I secondary, J to P tertiary, each 100 to 10): the roles `AppTheme` gives each letter are the
 * ones material3's own dynamic schemes give those tones. Each tone is the system colour material3
 * reads for it; the tones the system has no colour for are its neutral variant 40 set to that
 * lightness (CIE L*), as material3 does. (The lower-case letters' getters are named by the letter
 * alone: the JVM names of `a` and `A` would clash.)
 */
class u_2(
    /** neutral variant 100 */
    @get:JvmName("a")
    val a: Color,
    /** neutral variant 98 */
    @get:JvmName("b")
    val b: Color,
    /** neutral variant 96 */
    @get:JvmName("c")
    val c: Color,
    /** neutral variant 95 */
    @get:JvmName("d")
    val d: Color,
    /** neutral variant 94 */
    @get:JvmName("e")
    val e: Color,
    /** neutral variant 92 */
    @get:JvmName("f")
    val f: Color,
    /** neutral variant 90 */
    @get:JvmName("g")
    val g: Color,
    /** neutral variant 87 */
    @get:JvmName("h")
    val h: Color,
    /** neutral variant 80 */
    @get:JvmName("i")
    val i: Color,
    /** neutral variant 60 */
    @get:JvmName("j")
    val j: Color,
    /** neutral variant 50 */
    @get:JvmName("k")
    val k: Color,
    /** neutral variant 30 */
    @get:JvmName("l")
    val l: Color,
    /** neutral variant 24 */
    @get:JvmName("m")
    val m: Color,
    /** neutral variant 22 */
    @get:JvmName("n")
    val n: Color,
    /** neutral variant 20 */
    @get:JvmName("o")
    val o: Color,
    /** neutral variant 17 */
    @get:JvmName("p")
    val p: Color,
    /** neutral variant 12 */
    @get:JvmName("q")
    val q: Color,
    /** neutral variant 10 */
    @get:JvmName("r")
    val r: Color,
    /** neutral variant 6 */
    @get:JvmName("s")
    val s: Color,
    /** neutral variant 4 */
    @get:JvmName("t")
    val t: Color,
    /** neutral variant 0 */
    @get:JvmName("u")
    val u: Color,
    /** primary 100 */
    @get:JvmName("v")
    val v: Color,
    /** primary 90 */
    @get:JvmName("w")
    val w: Color,
    /** primary 80 */
    @get:JvmName("x")
    val x: Color,
    /** primary 40 */
    @get:JvmName("y")
    val y: Color,
    /** primary 30 */
    @get:JvmName("z")
    val z: Color,
    /** primary 20 */
    val A: Color,
    /** primary 10 */
    val B: Color,
    /** secondary 100 */
    val C: Color,
    /** secondary 90 */
    val D: Color,
    /** secondary 80 */
    val E: Color,
    /** secondary 40 */
    val F: Color,
    /** secondary 30 */
    val G: Color,
    /** secondary 20 */
    val H: Color,
    /** secondary 10 */
    val I: Color,
    /** tertiary 100 */
    val J: Color,
    /** tertiary 90 */
    val K: Color,
    /** tertiary 80 */
    val L: Color,
    /** tertiary 40 */
    val M: Color,
    /** tertiary 30 */
    val N: Color,
    /** tertiary 20 */
    val O: Color,
    /** tertiary 10 */
    val P: Color,
) {
    companion object {
        fun a(context: Context): u_2 =
            u_2(
                a = color(context, android.R.color.system_neutral2_0),
                b = color(context, android.R.color.system_neutral2_600).withTone(98f),
                c = color(context, android.R.color.system_neutral2_600).withTone(96f),
                d = color(context, android.R.color.system_neutral2_50),
                e = color(context, android.R.color.system_neutral2_600).withTone(94f),
                f = color(context, android.R.color.system_neutral2_600).withTone(92f),
                g = color(context, android.R.color.system_neutral2_100),
                h = color(context, android.R.color.system_neutral2_600).withTone(87f),
                i = color(context, android.R.color.system_neutral2_200),
                j = color(context, android.R.color.system_neutral2_400),
                k = color(context, android.R.color.system_neutral2_500),
                l = color(context, android.R.color.system_neutral2_700),
                m = color(context, android.R.color.system_neutral2_600).withTone(24f),
                n = color(context, android.R.color.system_neutral2_600).withTone(22f),
                o = color(context, android.R.color.system_neutral2_800),
                p = color(context, android.R.color.system_neutral2_600).withTone(17f),
                q = color(context, android.R.color.system_neutral2_600).withTone(12f),
                r = color(context, android.R.color.system_neutral2_900),
                s = color(context, android.R.color.system_neutral2_600).withTone(6f),
                t = color(context, android.R.color.system_neutral2_600).withTone(4f),
                u = color(context, android.R.color.system_neutral2_1000),
                v = color(context, android.R.color.system_accent1_0),
                w = color(context, android.R.color.system_accent1_100),
                x = color(context, android.R.color.system_accent1_200),
                y = color(context, android.R.color.system_accent1_600),
                z = color(context, android.R.color.system_accent1_700),
                A = color(context, android.R.color.system_accent1_800),
                B = color(context, android.R.color.system_accent1_900),
                C = color(context, android.R.color.system_accent2_0),
                D = color(context, android.R.color.system_accent2_100),
                E = color(context, android.R.color.system_accent2_200),
                F = color(context, android.R.color.system_accent2_600),
                G = color(context, android.R.color.system_accent2_700),
                H = color(context, android.R.color.system_accent2_800),
                I = color(context, android.R.color.system_accent2_900),
                J = color(context, android.R.color.system_accent3_0),
                K = color(context, android.R.color.system_accent3_100),
                L = color(context, android.R.color.system_accent3_200),
                M = color(context, android.R.color.system_accent3_600),
                N = color(context, android.R.color.system_accent3_700),
                O = color(context, android.R.color.system_accent3_800),
                P = color(context, android.R.color.system_accent3_900),
            )

        private fun color(context: Context, id: Int): Color = g_2.a(context, id)

        private fun Color.withTone(tone: Float): Color {
            val lab = convert(ColorSpaces.CieLab)
            return Color(tone, lab.green, lab.blue, colorSpace = ColorSpaces.CieLab).convert(ColorSpaces.Srgb)
        }
    }
}
