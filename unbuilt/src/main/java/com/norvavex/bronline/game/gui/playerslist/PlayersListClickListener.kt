/*
 * Handles a click with one of two handlers picked by lambdaId, and casts target to the type that
 * handler needs. Id 0 clears the players-list search field, hides the soft keyboard and takes
 * focus off the field. Any other id plays the tuning session's click animation, with a callback
 * attached to run when the animation ends. If target is not the type the chosen branch expects,
 * the cast throws.
 */
package com.norvavex.bronline.game.gui.playerslist

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.norvavex.bronline.game.gui.playerslist.PlayersListBinding
import com.norvavex.bronline.game.core.extension.setAnimationEndAction
import com.norvavex.bronline.game.gui.tuning.ui.TuningSession
import lambdas.AnimationCallback

class PlayersListClickListener(val target: View.OnCreateContextMenuListener, val lambdaId: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        when (this.lambdaId) {
            0 -> {
                val gUIPlayersList: GUIPlayersList = this.target as GUIPlayersList
                (gUIPlayersList.binding as PlayersListBinding).searchView.getText().clear()
                val inputMethodService: Any? =
                    gUIPlayersList.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                // This cast throws if getSystemService returns null.
                val inputMethodManager = inputMethodService as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    (gUIPlayersList.binding as PlayersListBinding).root.getWindowToken(),
                    0
                )
                (gUIPlayersList.binding as PlayersListBinding).searchView.setFocusable(false)
                (gUIPlayersList.binding as PlayersListBinding).searchView.setFocusableInTouchMode(true)
            }
            else -> {
                val tuningSession: TuningSession = this.target as TuningSession
                // The end action is attached before the animation starts, so it is in place when
                // the animation finishes.
                tuningSession.clickAnimation().setAnimationEndAction(AnimationCallback(tuningSession, 5))
                it.startAnimation(tuningSession.clickAnimation())
            }
        }
    }
}
