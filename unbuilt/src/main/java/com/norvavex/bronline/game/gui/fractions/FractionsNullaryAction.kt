/*
 * Packs a target and a branch number into a no-argument function whose branches cast the target
 * and act on it. Branch 2 checks the nickname form, shows its info text on bad input, or stores
 * the nickname and moves to the next screen.
 */
package com.norvavex.bronline.game.gui.fractions

import android.view.inputmethod.InputMethodManager
import com.norvavex.bronline.databinding.NicknameFragmentBinding
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.extension.launchJob
import com.norvavex.bronline.game.core.utils.AppLogger
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel
import com.norvavex.bronline.game.gui.minigameshelper.MinigameCoroutine
import com.norvavex.bronline.game.gui.minigameshelper.MinigameFragment
import com.norvavex.bronline.launcher.fragments.NicknameFragment
import y0.v0_2

class FractionsNullaryAction(val target: Any, val branch: Int) : () -> Any? {
	override fun invoke(): Any? {
		when (branch) {
			0 -> {
				(target as FractionsScreen).viewModel.selectTab(0)
				return Unit
			}
			1 -> {
				val fragment = target as MinigameFragment
				fragment.launchJob(MinigameCoroutine(fragment, null))
				return Unit
			}
			2 -> {
				val fragment = target as NicknameFragment
				val nick = (fragment.binding as NicknameFragmentBinding).editTextNick.text.toString()
				val nick2 = (fragment.binding as NicknameFragmentBinding).editTextNick2.text.toString()
				// A non-empty current nickname means one field holds the full name; otherwise the
				// two fields are joined.
				if (fragment.currentNickname.length != 0) {
					if (nick == "") {
						(fragment.binding as NicknameFragmentBinding).textViewInfoAboutNickname.visibility = 0
						return Unit
					}
					// A single-field nickname needs exactly one underscore, at neither end
					var valid: Boolean
					var underscoreCount = 0
					var index = 0
					// Counting stops at a second underscore, because two or more already fail the
					// check.
					while (index < nick.length) {
						if (nick[index] == '_') {
							++underscoreCount
							if (underscoreCount > 1) {
								break
							}
						}
						++index
					}
					if (underscoreCount == 1) {
						valid = true
					} else {
						valid = false
					}
					// For example, "John_Smith" passes, while "_John", "John_", "JohnSmith" and
					// "A_B_C" all show the info text.
					valid = valid and !nick.startsWith('_')
					if (valid and !nick.endsWith('_')) {
						fragment.setNickname((fragment.binding as NicknameFragmentBinding).editTextNick.text.toString())
					} else {
						(fragment.binding as NicknameFragmentBinding).textViewInfoAboutNickname.visibility = 0
						return Unit
					}
				} else if (nick == "") {
					(fragment.binding as NicknameFragmentBinding).textViewInfoAboutNickname.visibility = 0
					return Unit
				} else {
					val editTextNick2 = (fragment.binding as NicknameFragmentBinding).editTextNick2
					// Visibility 0 is View.VISIBLE, so an empty second field only blocks when it
					// is shown.
					if (editTextNick2.visibility == 0 && nick2 == "") {
						(fragment.binding as NicknameFragmentBinding).textViewInfoAboutNickname.visibility = 0
						return Unit
					} else {
						// For example, "John" and "Smith" become "John_Smith".
						fragment.setNickname((nick + "_") + nick2)
					}
				}
				(fragment.binding as NicknameFragmentBinding).progressBar.visibility = 0
				// The next fragment opens only when JNIActivity has a context, and any failure is
				// logged instead of thrown.
				if (JNIActivity.getContext() != null) {
					try {
						GuiManager.getInstance().showFragment(85, null)
					} catch (e: Exception) {
						AppLogger.error("error open ChooseServerFragment " + e)
					}

				}
				return Unit
			}
			3 -> {
				(target as AdminToolsViewModel).resetState()
				return Unit
			}
			else -> return (target as v0_2).a.context.getSystemService("input_method") as InputMethodManager
		}
	}
}
