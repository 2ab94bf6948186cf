/*
 * Decorates a text field inside one node with a black background and a shape sized by _4sdp. When
 * emailText is empty, a dark gray hint string comes before innerTextField. The change flags first
 * decide whether the body runs and which bits innerTextField receives.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import d1.o1_2
import g0.n1_2
import g1.t1_2
import app.res.ColorRes
import app.res.DimenIds
import res.string
import app.ui.theme.MontserratTextStyles
import kotlin.Function2
import kotlin.Unit

class EmailFieldDecorator(
    val emailText: t1_2<String>
) : Function3<Function2<g1.m_2, Int, Unit>, g1.m_2, Int, Unit> {

    override fun invoke(
        innerTextField: Function2<g1.m_2, Int, Unit>,
        composer: g1.m_2,
        changed: Int
    ) {
        // If bits 1 and 2 of changed are both clear, a bit is added from m(innerTextField). It
        // adds 4 when m returns true and 2 otherwise, so changed 0 becomes 4 or 2.
        val changedFlags = if ((changed and 6) == 0) {
            changed or if (composer.m(innerTextField)) 4 else 2
        } else {
            changed
        }

        // The masked value equals 18 only when bits 1 and 4 are set and bit 0 is clear, which
        // makes the second argument false; flags 2 or 4 give true.
        if (composer.D(changedFlags and 1, (changedFlags and 0x13) != 18)) {
            val backgroundColor = y2.a_2.a(composer, ColorRes.black)
            val shape = o0.f_2.a(p3.q_2.c(composer, DimenIds._4sdp))
            val modifierCompanion = androidx.compose.ui.d_2.a_2.a
            val boxModifier = androidx.compose.foundation.a_2.c(modifierCompanion, backgroundColor, shape)
            val boxMeasurePolicy = g0.i_2.d(s1.c_2.a_2.e, false)
            val keyHash = composer.x().hashCode()
            val localMap = composer.B()
            val materializedModifier = androidx.compose.ui.c_2.c(boxModifier, composer)
            val nodeFactory = s2.g_2.a_2.b_4
            if (composer.v() == null) {
                g1.g_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.n(nodeFactory)
            } else {
                composer.C()
            }
            fp.b_2.f(composer, boxMeasurePolicy, s2.g_2.a_2.f)
            fp.b_2.f(composer, localMap, s2.g_2.a_2.e_4)
            val setKeyHash = s2.g_2.a_2.g
            if (composer.o() || composer.h() != keyHash) {
                n1_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            fp.b_2.f(composer, materializedModifier, s2.g_2.a_2.d_4)
            // подсказка, пока поле пустое
            if (emailText.value.length == 0) {
                // The two branches pass different integers to M, and E follows either branch.
                composer.M(2025516359)
                val placeholder = cp.c_2.e(composer, string.catch_streamer_enter_email_or_social)
                val placeholderModifier = androidx.compose.foundation.layout.f_2.e(8f, 0f, 2, modifierCompanion)
                val textAlign = o3.h_2(3)
                val placeholderColor = y2.a_2.a(composer, ColorRes.dark_gray)
                o1_2.b(
                    placeholder, placeholderModifier, 0L, 0L, null, 0L, null, textAlign, 0L, 0, false, 1, 0,
                    MontserratTextStyles.captionSemiBold6(placeholderColor, composer, 12), composer, 48, 3072,
                    56828
                )
            } else {
                composer.M(2016825602)
            }
            composer.E()

            // innerTextField is called after the hint and receives only bits 1 to 3 of
            // changedFlags. A value of 18 becomes 2, and 4 stays 4.
            innerTextField.invoke(composer, changedFlags and 0xe)
            composer.K()
        } else {
            composer.w()
        }
    }

}
