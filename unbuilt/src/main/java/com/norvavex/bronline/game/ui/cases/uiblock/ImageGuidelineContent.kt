/*
 * Composes an item preview laid out by constraint references: a backdrop, a white gradient bar
 * constrained against the backdrop, and a bitmap placed against a horizontal guideline at a fixed
 * offset from the top. The guideline is built by hand from the scope's helper counter and reported
 * to the scope. Each child's constraint lambda is cached in the composer and rebuilt only when the
 * reference it captures changes. After the children are emitted, a changed helper hash hands
 * onHelpersChanged to the composer.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import android.graphics.Bitmap
import com.norvavex.bronline.R
import components.ItemBackdrop
import g1.m_2
import g1.t1_2
import imaging.BitmapImage

class ImageGuidelineContent(
    private val contentTracker: t1_2<Unit>,
    private val scope: u3.j,
    private val onHelpersChanged: () -> Unit,
    private val heightOfImage: Float,
    private val image: Bitmap,
) : (m_2, Int) -> Unit {

    override fun invoke(composer: m_2, changed: Int) {
        // The body is skipped when the two low change bits read 2 and composer.u() agrees; for
        // example, changed = 6 gives 6 and 3 = 2.
        if ((changed and 3) == 2 && composer.u()) {
            composer.w()
        } else {
            contentTracker.value = Unit
            // This snapshot of the helper hash is compared after the children, to detect whether
            // this pass changed the helpers.
            val helpersHashCode = scope.b
            scope.h()
            composer.M(21985309)
            // The reference set belongs to this scope, so the references are created on it directly
            scope.g()
            val backdropRef = scope.f()
            val imageRef = scope.f()
            val gradientRef = scope.f()

            // Horizontal guideline placed at a fixed offset from the top
            val guidelineOffset = p3.q_2.c(composer, R.dimen._192wdp)
            // This is a post-increment: the guideline takes the current counter value, and the
            // next helper gets a fresh id.
            val guidelineId = scope.d++
            val guidelineRef = u3.u_2(guidelineId)
            val guidelineObject = scope.a(guidelineRef)
            val guidelineType: y3.c_2 = y3.h_2("hGuideline".toCharArray())
            guidelineType.b = 0L
            guidelineType.i(9)
            guidelineObject.I("type", guidelineType)
            guidelineObject.I("start", y3.e_2(guidelineOffset))
            // The guideline is reported to the scope through d: first 7, then the offset's hash
            // code.
            scope.d(7)
            scope.d(guidelineOffset.hashCode())
            val guideline = u3.f_2.a_2(guidelineId, 0, guidelineRef)

            val backdropHeight = p3.q_2.c(composer, R.dimen._224wdp)
            val companion = androidx.compose.ui.d_2.a_2.a
            val backdropModifier = androidx.compose.foundation.layout.g_2.i(companion, backdropHeight)
            var backdropConstraints = composer.h()
            val empty = m_2.a_2.a
            // The backdrop constraints capture nothing, so the cached lambda is created only once,
            // on the pass where the slot still holds the empty sentinel.
            if (backdropConstraints === empty) {
                backdropConstraints = BackdropConstraints
                composer.F(backdropConstraints)
            }
            ItemBackdrop(
                u3.j.e(backdropModifier, backdropRef, backdropConstraints as (Any?) -> Unit),
                null,
                null,
                composer,
                0,
            )

            val gradientModifier = k0.f1_2.c(
                androidx.compose.foundation.layout.b_2.a(
                    androidx.compose.foundation.layout.g_2.g(companion, 1.0f),
                    1.0f,
                ),
                1.0f,
                0.23f,
            )
            val colors = listOf(
                z1.f0_2(y2.a_2.a(composer, R.color.white_80)),
                z1.f0_2(z1.f0_2.j_2),
            )
            val gradientBackground = androidx.compose.foundation.a_2.b(
                gradientModifier,
                z1.y0_2(colors, null, 9205357640488583168L, Float.POSITIVE_INFINITY),
                null,
                6,
            )
            val backdropChanged = composer.L(backdropRef)
            var gradientConstraints = composer.h()
            // The gradient constraints capture backdropRef, so a changed reference forces a new
            // lambda, which is stored back in the composer.
            if (backdropChanged || gradientConstraints === empty) {
                gradientConstraints = GradientConstraints(backdropRef)
                composer.F(gradientConstraints)
            }
            g0.i_2.a(u3.j.e(gradientBackground, gradientRef, gradientConstraints as (Any?) -> Unit), composer, 0)

            val imageModifier = androidx.compose.foundation.layout.g_2.r(
                androidx.compose.foundation.layout.g_2.i(companion, heightOfImage),
                p3.q_2.c(composer, R.dimen._210wdp),
            )
            val guidelineChanged = composer.L(guideline)
            var imageConstraints = composer.h()
            // The image follows the same rule, because its constraints capture the guideline.
            if (guidelineChanged || imageConstraints === empty) {
                imageConstraints = ImageConstraints(guideline)
                composer.F(imageConstraints)
            }
            val constrainedImage = u3.j.e(imageModifier, imageRef, imageConstraints as (Any?) -> Unit)
            BitmapImage(image, constrainedImage, q2.g_2.a_2.b, null, composer, 1572912, 4024)
            composer.E()
            // The helper hash moved during this pass, so onHelpersChanged is handed to composer.A.
            if (scope.b != helpersHashCode) {
                composer.A(onHelpersChanged)
            }
        }
    }

}
