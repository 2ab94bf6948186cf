/*
 * Composable lambda that plays a looping Lottie red-gradient animation as a background inside an
 * enclosing ConstraintLayout scope. It places the animation under animRedBgRef, using constraints
 * built by BodyItemConstraints from the body item reference. The modifier chain constrains the
 * animation, fills that area, then scales the drawing.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.anim.LottieLoop
import androidx.compose.ui.draw.scale

internal class AnimRedBgLambda (
    private val thisConstraintLayout: ConstraintLayoutScope,
    private val animRedBgRef : ConstrainedLayoutReference,
    private val bodyItemRef : ConstrainedLayoutReference,
) : @Composable ()->Unit {

    @Composable
    override fun invoke() {

        // Remembered per bodyItemRef, so the constraint object is rebuilt only when that reference
        // changes.
        val bodyConstrainLambda = remember(bodyItemRef) { BodyItemConstraints(bodyItemRef = bodyItemRef) }

        LottieLoop(
            modifier = (
                (
                    with (thisConstraintLayout) { Modifier.constrainAs(
                        ref = animRedBgRef, constrainBlock = bodyConstrainLambda
                    )}).fillMaxSize(
                    1f
                )).scale(
                2f,
                1f
            ),
            R.raw.anim_bp_red_gradient
        )
    }
}
