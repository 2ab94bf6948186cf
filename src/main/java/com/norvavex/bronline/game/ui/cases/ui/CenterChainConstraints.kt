/*
 * A stateless singleton constraint that pins the top to the parent's top. It centres the
 * composable horizontally by linking start and end to the parent's edges.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.constraintlayout.compose.ConstrainScope

object CenterChainConstraints : Function1<ConstrainScope, kotlin.Unit> {
    override fun invoke(scope: ConstrainScope) {
        val screenRef = scope.top

        screenRef.linkTo(scope.parent.top)

        scope.start.linkTo(
            anchor = scope.parent.start
        )

        scope.end.linkTo(
            anchor = scope.parent.end
        )
    }
}
