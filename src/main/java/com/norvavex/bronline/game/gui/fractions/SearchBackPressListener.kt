/*
 * Handles the back key pressed inside the player-search field by hiding the soft keyboard for the
 * search view and then dropping focus from the field.
 */
package com.norvavex.bronline.game.gui.fractions

import android.view.inputmethod.InputMethodManager
import com.norvavex.bronline.databinding.SearchPlayerBinding
import com.norvavex.bronline.game.common.CustomEditTextWithBackPressEvent.OnBackPressListener

class SearchBackPressListener(val fragment: FractionsScreen, val binding: SearchPlayerBinding) : OnBackPressListener {
	override fun onBackPress() {
		val inputMethodManager = fragment.hostContext.getSystemService("input_method") as InputMethodManager
		inputMethodManager.hideSoftInputFromWindow((fragment.binding as SearchPlayerBinding).root.windowToken, 0)
		// Clearing focusability drops the current focus, and re-enabling touch-mode focus lets the
		// next tap focus the field again.
		binding.editTextSearchPlayer.isFocusable = false
		binding.editTextSearchPlayer.isFocusableInTouchMode = true
	}
}
