/*
 * Places the composable directly below blockSprayProgressRef. It centres the composable
 * horizontally by linking start and end to the parent's edges, which balances it between them at
 * the default bias.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SprayProgressConstraints(
    val blockSprayProgressRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, kotlin.Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = blockSprayProgressRef.bottom
        )

        scope.start.linkTo(
            anchor = scope.parent.start
        )

        scope.end.linkTo(
            anchor = scope.parent.end
        )
    }
}
