/*
 * Shifts the b2.c_2 receiver's b1().a by the layer's a and b, passes the shapeRef element, offset
 * and paint to b2.e_2.M, then applies the opposite shift.
 */
package app.callbacks

import kotlin.jvm.internal.Ref

/**
 * Draws the referenced image translated by the layer's top-left corner.
 */
internal class DrawLayerAction(
    val layer: y1.c_2,
    val shapeRef: Ref.ObjectRef<*>,
    val offset: Long,
    paint: z1.y_2,
) : Function1<Any?, Unit> {
    val paint: z1.g0_2 = paint

    override fun invoke(p1: Any?) {
        val p1 = p1 as b2.c_2

        p1.N1()
        val left = layer.a
        val top = layer.b
        p1.b1().a.e(left, top)
        try {
            b2.e_2.M(
                p1,
                shapeRef.element as z1.o0_2,
                0L,
                offset,
                0L,
                0L,
                0.0f,
                null,
                paint,
                0,
                0,
                890
            )
        } finally {
            // Because this sits in finally, the opposite shift is applied even when M throws.
            p1.b1().a.e(-left, -top)
        }
    }
}
