/*
 * Renders the mini game overlay as a function object: one outer box that first passes isVisible
 * and the OverlayContent(onClose, 0) lambda to visibleIf, then draws at most one game screen
 * picked from gameType. Every value a screen needs is a constructor field, so changing any of them
 * means building a new instance. Branches 1 to 3 go to ImageGameScreen, TimedGameScreen and
 * FingerButtonScreen, each between its own M key and E call.
 */
package com.norvavex.bronline.game.ui.minigameshelper

import android.graphics.Bitmap
import com.norvavex.bronline.game.core.extension.ModifierExtensions
import com.norvavex.bronline.game.gui.minigameshelper.MiniGameItem

// Picks the mini game screen through the enum switch mapping of the game type.
class MiniGameContent(
    @JvmField val isVisible: Boolean,
    @JvmField val gameType: MiniGameItem?,
    @JvmField val title: String,
    @JvmField val image: Bitmap?,
    @JvmField val subtitle: String,
    @JvmField val lineIndex: Int,
    @JvmField val maxScore: Int,
    @JvmField val timeLeft: Int,
    @JvmField val level: String,
    @JvmField val drawLine: Int,
    @JvmField val startTime: Long,
    @JvmField val callback: () -> Unit,
    @JvmField val fingerLineIndex: Int,
    @JvmField val isLineHit: g1.t1_2<Boolean>,
    @JvmField val onFingerButtonClick: (Boolean) -> Unit,
    @JvmField val onClose: () -> Unit
) : Function2<g1.m_2, Int, Unit> {
    override fun invoke(composer: g1.m_2, changed: Int) {
        // (changed and 3) != 2 is false only when the low two bits are exactly 2; then only w()
        // runs.
        if (composer.D(changed and 1, (changed and 3) != 2)) {
            val fillModifier = androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.d_2.a_2.a, 1.0f)
            val measurePolicy = g0.i_2.d(s1.c_2.a_2.a, false)
            val compositeKeyHash = composer.x().hashCode()
            val localMap = composer.B()
            val materialized = androidx.compose.ui.c_2.c(fillModifier, composer)
            val nodeConstructor = s2.g_2.a_2.b_4
            // A null v() reaches g1.g_2.c() and then always throws, so the node code below never
            // runs with it null.
            if (composer.v() == null) {
                g1.g_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.n(nodeConstructor)
            } else {
                composer.C()
            }
            fp.b_2.f(composer, measurePolicy, s2.g_2.a_2.f)
            fp.b_2.f(composer, localMap, s2.g_2.a_2.e_4)
            val setCompositeKeyHash = s2.g_2.a_2.g
            if (composer.o() || composer.h() != compositeKeyHash) {
                g0.n1_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            fp.b_2.f(composer, materialized, s2.g_2.a_2.d_4)
            ModifierExtensions.visibleIf(isVisible, o1.e_2.b(309707473, OverlayContent(onClose, 0), composer), composer, 48)
            val type = gameType
            // A null gameType maps to -1. That value, or any mapped value other than 1, 2 or 3,
            // takes the else branch, which only calls M and E with its own key.
            val branch = if (type == null) {
                -1
            } else {
                MiniGameLayout.WhenMappings.`$EnumSwitchMapping$0`[type.ordinal]
            }
            when (branch) {
                1 -> {
                    composer.M(-310877169)
                    ImageGameScreen.draw(title, image, subtitle, composer, 0)
                    composer.E()
                }
                2 -> {
                    composer.M(-310589613)
                    // Each screen gets changed 0, so it probes all of its own parameters.
                    TimedGameScreen.draw(lineIndex, maxScore, timeLeft, level, drawLine, startTime, callback, composer, 0)
                    composer.E()
                }
                3 -> {
                    composer.M(-310126349)
                    FingerButtonScreen.drawScreen(fingerLineIndex, isLineHit, onFingerButtonClick, composer, 0)
                    composer.E()
                }
                else -> {
                    composer.M(-309864089)
                    composer.E()
                }
            }
            composer.K()
        } else {
            composer.w()
        }
    }
}
