/*
 * Places the composable directly below txtCaseNameRef and centres it horizontally. It does this by
 * linking start and end to the parent's matching edges, which balances it between them at the
 * default bias.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CaseNameConstraints(
    private val txtCaseNameRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, kotlin.Unit> {
    override fun invoke(scope: ConstrainScope) {

        scope.top.linkTo(
            anchor = txtCaseNameRef.bottom
        )

        scope.start.linkTo(
            anchor = scope.parent.start
        )

        scope.end.linkTo(
            anchor = scope.parent.end
        )
    }
}
