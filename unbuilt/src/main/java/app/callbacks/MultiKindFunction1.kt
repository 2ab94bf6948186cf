/*
 * One-argument callback chosen by kind. Kind 0 calls N1 on the s2.h0_2 target and uses the
 * argument only for its cast. Any other kind stores the TextureView argument into the target's
 * value.
 */
package app.callbacks

import android.view.TextureView

internal class MultiKindFunction1(
    val kind: Int,
    val target: Any,
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val t = target as s2.h0_2
                val p1 = p0 as b2.e_2

                t.N1()
            }
            else -> {
                val t = target as g1.t1_2<TextureView?>
                val p1 = p0 as TextureView

                t.value = p1
            }
        }
    }
}
