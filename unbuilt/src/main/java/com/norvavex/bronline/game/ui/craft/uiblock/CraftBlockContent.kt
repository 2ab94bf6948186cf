/*
 * Draws one craft entry as a composable lambda. An outer node holds an inner bordered node with
 * the element's name, its description and an optional timer, followed by ElementBlock. Each node
 * is opened by hand and closed by one of the two K() calls at the end. The finish callback is
 * stored in the composer and is rebuilt only when its inputs change.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import com.norvavex.bronline.game.core.utils.ArgumentCallbackLambda
import com.norvavex.bronline.game.ui.widget.block.ElementBlockKt
import com.norvavex.bronline.game.ui.widget.timer.TimerKt

/**
 * element supplies the name text through o().c(), the time left through s() and the ElementBlock
 * content. The two state fields are read on every invocation.
 */
class CraftBlockContent(
    val element: dd.d_2,
    val shapeState: g1.t1_2<*>,
    val borderBrushState: g1.f4_2<*>,
    val nameWidth: Float,
    val description: d3.b_2,
    val timerCornerSize: Float,
    val onTimerFinished: kotlin.jvm.functions.Function1<Any?, Any?>
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as g1.m_2
        val changed = changedArg as Int
        // Bit 0 of changed is passed on its own. The second argument is false only when the low
        // two bits equal 2: changed = 2 gives false, while 0, 1 and 3 give true. If D returns
        // false, only w() is called and nothing is emitted.
        if (composer.D(changed and 1, (changed and 3) != 2)) {
            val startAlignment = s1.c_2.a_2.d
            val outerPolicy = g0.i_2.d(startAlignment, false)
            val outerKeyHash = composer.x().hashCode()
            val outerLocalMap = composer.B()
            val modifierCompanion = androidx.compose.ui.d_2.a_2.a
            val outerMaterialized = androidx.compose.ui.c_2.c(modifierCompanion, composer)
            val nodeFactory = s2.g_2.a_2.b_4
            // A layout node can only be emitted with an applier present
            if (composer.v() == null) {
                g1.g_2.c()
                throw NullPointerException()
            }
            // Each node is opened with t(). It is then created through nodeFactory when o() is
            // true, or reused via C() otherwise. After that its policy, local map, key hash and
            // modifier are set, in that order.
            composer.t()
            if (composer.o()) {
                composer.n(nodeFactory)
            } else {
                composer.C()
            }
            val setMeasurePolicy = s2.g_2.a_2.f
            fp.b_2.f(composer, outerPolicy, setMeasurePolicy)
            val setLocalMap = s2.g_2.a_2.e_4
            fp.b_2.f(composer, outerLocalMap, setLocalMap)
            val setCompositeKeyHash = s2.g_2.a_2.g
            // The key hash is written only when o() is true or h() differs from it.
            if (composer.o() || composer.h() != outerKeyHash) {
                g0.n1_2.a(outerKeyHash, composer, outerKeyHash, setCompositeKeyHash)
            }
            val setModifier = s2.g_2.a_2.d_4
            fp.b_2.f(composer, outerMaterialized, setModifier)
            val sizeModifier = androidx.compose.foundation.layout.g_2.i(
                androidx.compose.foundation.layout.g_2.r(modifierCompanion, p3.q_2.c(composer, kb.e_2._250wdp)),
                p3.q_2.c(composer, kb.e_2._49wdp)
            )
            val backgroundColor = y2.a_2.a(composer, kb.d_2.total_black_50)
            val shape = shapeState
            // shapeState.value and borderBrushState.value are cast with as, so a value of another
            // type throws ClassCastException here.
            val backgroundModifier = androidx.compose.foundation.a_2.c(sizeModifier, backgroundColor, shape.value as o0.e_2)
            val borderedModifier = a0.w_2.c(
                p3.q_2.c(composer, kb.e_2._1wdp), backgroundModifier, borderBrushState.value as z1.a0_2,
                shape.value as o0.e_2
            )
            val innerPolicy = g0.i_2.d(s1.c_2.a_2.a, false)
            val innerKeyHash = composer.x().hashCode()
            val innerLocalMap = composer.B()
            val innerMaterialized = androidx.compose.ui.c_2.c(borderedModifier, composer)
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
            fp.b_2.f(composer, innerPolicy, setMeasurePolicy)
            fp.b_2.f(composer, innerLocalMap, setLocalMap)
            if (composer.o() || composer.h() != innerKeyHash) {
                g0.n1_2.a(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash)
            }
            fp.b_2.f(composer, innerMaterialized, setModifier)
            val nameBaseModifier = androidx.compose.foundation.layout.g_2.r(
                androidx.compose.foundation.layout.f_2.g(
                    modifierCompanion,
                    p3.q_2.c(composer, kb.e_2._57wdp), 0.0f, 0.0f, 0.0f, 14
                ), nameWidth
            )
            val boxScope = androidx.compose.foundation.layout.c_2.a
            val nameModifier = boxScope.a(nameBaseModifier, startAlignment)
            val nameTextSize = kb.e_2._12wsp
            val nameStyle = nf.f_2.D(nameTextSize, 0L, 0, 0L, 0.0f, composer, 1572864, 62)
            val craftElement = element
            d1.o1_2.b(craftElement.o().c(), nameModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 3120, 55292)
            val descriptionModifier = boxScope.a(
                androidx.compose.foundation.layout.f_2.g(
                    modifierCompanion, 0.0f, 0.0f,
                    p3.q_2.c(composer, kb.e_2._10wdp), 0.0f, 11
                ), s1.c_2.a_2.f
            )
            val descriptionStyle = nf.f_2.D(kb.e_2._12wsp, 0L, 0, 0L, 0.0f, composer, 1572864, 62)
            d1.o1_2.c(description, descriptionModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, descriptionStyle, composer, 0, 0, 131068)
            // When s() is null, M gets key 1929941124 and E() follows at once, so no timer is
            // drawn. The non-null branch uses key 1929941125, so the two branches never share a
            // key.
            val timeLeft: Number? = craftElement.s()
            if (timeLeft == null) {
                composer.M(1929941124)
                composer.E()
            } else {
                composer.M(1929941125)
                // toLong truncates, so a time left of 12.9 reaches Timer as 12.
                val timeLeftValue = timeLeft.toLong()
                val gradientColors = arrayOfNulls<z1.f0_2>(2)
                val yellow = y2.a_2.a(composer, kb.d_2.yellow)
                gradientColors[0] = z1.f0_2(yellow)
                val yellowOrange = y2.a_2.a(composer, kb.d_2.yellow_orange)
                gradientColors[1] = z1.f0_2(yellowOrange)
                val gradient = z1.a0_2.a_2.f(br.m_2.l(gradientColors))
                val bottomCornerSize = p3.q_2.c(composer, kb.e_2._1wdp)
                val timerModifier = boxScope.a(
                    androidx.compose.foundation.layout.f_2.d(
                        androidx.compose.foundation.a_2.b(
                            modifierCompanion,
                            gradient, o0.f_2.b(0.0f, timerCornerSize, 0.0f, bottomCornerSize, 5), 4
                        ), p3.q_2.c(composer, kb.e_2._14wdp),
                        p3.q_2.c(composer, kb.e_2._1wdp)
                    ), s1.c_2.a_2.c
                )
                val timerStyle = nf.f_2.D(kb.e_2._8wsp, 0L, 0, 0L, 0.0f, composer, 1600512, 38)
                val finishCallback = onTimerFinished
                // Kotlin's Boolean or evaluates both sides, so L and m are both called every time.
                // A new lambda is built and stored with F only if either returns true or h()
                // returned g1.m_2.a_2.a. Otherwise Timer receives the stored object again.
                val callbackChanged = composer.L(finishCallback) or composer.m(craftElement)
                var onFinish = composer.h()
                if (callbackChanged || onFinish === g1.m_2.a_2.a) {
                    onFinish = ArgumentCallbackLambda(2, finishCallback, craftElement)
                    composer.F(onFinish)
                }
                TimerKt.Timer(timerModifier, timerStyle, timeLeftValue, onFinish as kotlin.jvm.functions.Function0<*>, composer, 0)
                composer.E()
            }
            // This K() pairs with the inner t() call, so ElementBlock follows the inner node
            // inside the outer one. The second K() ends the outer node.
            composer.K()
            ElementBlockKt.ElementBlock(kb.e_2._49wdp, craftElement, false, false, false, null, composer, 28032, 32)
            composer.K()
        } else {
            composer.w()
        }
        return Unit
    }
}
