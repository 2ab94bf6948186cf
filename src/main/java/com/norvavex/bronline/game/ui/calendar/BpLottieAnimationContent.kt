/*
 * Places a looping Lottie gradient animation inside a caller's ConstraintLayout. The animation is
 * pinned to the top, bottom and end of a column reference through TalmeTixColumnConstraints. The
 * caller supplies the layout scope and both references, then calls the instance like a function
 * from inside composition.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.anim.LottieLoop

class BpLottieAnimationContent(
    private val thisConstraintLayout: ConstraintLayoutScope,
    private val bpLottieAnimationRef: ConstrainedLayoutReference,
    private val columnTalmeTixRef: ConstrainedLayoutReference
) {
    @Composable
    operator fun invoke() {
        // The key is the column reference, so the constraint lambda is rebuilt only when that
        // reference changes and not on every recomposition.
        val columnConstraints = remember(columnTalmeTixRef) { TalmeTixColumnConstraints(columnTalmeTixRef) }
        // constrainAs exists only with the ConstraintLayoutScope receiver, hence the with block.
        // The chain then fixes the height at 80wdp, and scale(2f, 1f) doubles the drawn width
        // without changing the measured size.
        val animationModifier = with(thisConstraintLayout) {
            Modifier.constrainAs(bpLottieAnimationRef, columnConstraints)
        }
            .height(dimensionResource(id = R.dimen._80wdp))
            .scale(2f, 1f)
        LottieLoop(modifier = animationModifier, R.raw.anim_bp_red_gradient)
    }
}
