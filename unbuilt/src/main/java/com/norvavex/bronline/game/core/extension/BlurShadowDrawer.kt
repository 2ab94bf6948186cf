package com.norvavex.bronline.game.core.extension

import android.graphics.BlurMaskFilter
import b2.e_2
import co.h1_2
import z1.f0_2

/**
 * Draws a rounded rectangle shadow behind the content, blurred when a blur radius is set.
 */
internal class BlurShadowDrawer(
    val spread: Float,
    val offsetX: Float,
    val offsetY: Float,
    val blurRadius: Float,
    val color: Long,
    val alpha: Float,
    val cornerRadius: Float
): (e_2) -> Unit {
    override fun invoke(drawScope: e_2) {
        with(drawScope) {
            val canvas = b1().a()
            val paint = z1.t_2.a()
            val frameworkPaint = paint.a

            // Left and top move out by spread and shift by offset. Right and bottom move out by
            // spread only.
            val spreadPx = W0(spread)
            val left =
                -spreadPx + W0(offsetX)
            val top =
                -spreadPx + W0(offsetY)
            // r() packs two floats: the high 32 bits give the base right edge, the low 32 bits the
            // base bottom.
            val right = Float.fromBits((r() shr 32).toInt()) + spreadPx
            val bottom = Float.fromBits((r() and 0xffffffffL).toInt()) + spreadPx

            if (!p3.f_2.e(blurRadius, 0)) {
                // When set, the blur stays on this paint for the draw below.
                val blurMaskFilter = BlurMaskFilter(W0(blurRadius), BlurMaskFilter.Blur.NORMAL)
                frameworkPaint.maskFilter = blurMaskFilter
            }
            frameworkPaint.color = h1_2.p(
                h1_2.b(
                    f0_2.i(color),
                    f0_2.h(color),
                    f0_2.f(color),
                    yl.g_2.d(f0_2.e(color) * alpha, 0.0f, 1.0f),
                    a2.j.e
                )
            )

            canvas.k(
                left,
                top,
                right,
                bottom,
                W0(cornerRadius),
                W0(cornerRadius),
                paint
            )
        }
    }
}
