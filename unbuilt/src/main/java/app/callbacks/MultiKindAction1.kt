/*
 * Two-case supplier chosen by kind. Kind 0 returns ul.a_2.b of one third of the d2_2's t.n()
 * length. Any other kind passes t itself and the Ref's element to t.a.a.
 */
package app.callbacks

import app.callbacks.d2_2
import app.callbacks.g2_2
import kotlin.jvm.internal.Ref

internal class MultiKindAction1(
    val kind: Int,
    val first: Any,
    val second: Any,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val p0 = first as g2_2
                val p1 = second as d2_2

                s2.k_2.f(p1).x
                p1.s.n()
                val lineLength = p1.t.n()

                // For example, a lineLength of 30 gives about 10.0 before it reaches ul.a_2.b.
                return ul.a_2.b(0.33333334f * lineLength)
            }
            else -> {
                val t = first as sp.m_2
                val p1 = second as Ref.ObjectRef<*>

                t.a.a(t, p1.element as sp.v_2)
            }
        }
        return Unit
    }
}
