/*
 * Holds a ConstraintLayout scope and reference and, when invoked as a composable, draws a
 * full-size Surface pinned to all four parent edges through that reference. It must run inside the
 * content of the ConstraintLayout that produced the scope.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.res.ColorRes

class BackgroundHintContent(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val bgHintRef: ConstrainedLayoutReference
) {

    @Composable
    operator fun invoke() {
        with(constraintLayoutScope) {
            val modifier = Modifier.fillMaxSize(1.0f)
            val ref = bgHintRef
            // remember returns the same CenterLayoutConstraints object on every recomposition.
            // That object implements (ConstrainScope) -> Unit, so the cast below always succeeds.
            val result = remember { CenterLayoutConstraints }
            val constrainScope = result as (ConstrainScope) -> Unit
            val constrainedModifier = modifier.constrainAs(ref, constrainScope)
            val background = colorResource(ColorRes.total_black_90)
            // Fills the constrained area with total_black_90 behind the hints.
            Surface(
                constrainedModifier,
                color = background,
            ) {}
        }
    }
}
