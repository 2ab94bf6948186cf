package com.norvavex.bronline.game.ui.bprewards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Хранит constraints списка относительно области кнопок и списка.
class ListBoxStartConstraint(
    private val boxWithListAndButtonsRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    // Привязывает начало и низ к началу и низу области кнопок и списка.
    override fun invoke(constrainAs: ConstrainScope) {
        // Together with the bottom link this pins the list to the bottom-start corner. Top and end
        // stay unconstrained.
        constrainAs.start.linkTo(
            anchor = boxWithListAndButtonsRef.start
        )
        constrainAs.bottom.linkTo(
            anchor = boxWithListAndButtonsRef.bottom
        )
    }
}
