package com.norvavex.bronline.game.ui.bprewards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Хранит constraints списка относительно области кнопок и списка.
class ListBoxEndConstraint(
    private val boxWithListAndButtonsRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    // Привязывает верх и конец к верху и концу области кнопок и списка.
    override fun invoke(constrainAs: ConstrainScope) {
        // Together with the end link this pins the list to the top-end corner. Start and bottom
        // stay unconstrained.
        constrainAs.top.linkTo(
            anchor = boxWithListAndButtonsRef.top
        )
        constrainAs.end.linkTo(
            anchor = boxWithListAndButtonsRef.end
        )
    }
}
