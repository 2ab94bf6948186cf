/*
 * A Runnable that picks an action by taskId and casts payload to the type that action needs, so a
 * payload of the wrong type throws ClassCastException when the task runs. Ids 0 to 3 match the
 * companion constants, and any other id takes the else branch.
 */
package com.norvavex.bronline.game.core.utils

import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import services.AppServices

class DeferredTask(
    private val payload: Any?,
    private val taskId: Int,
) : Runnable {
    override fun run() {
        when (taskId) {
            KEYBOARD_TASK -> {
                val session = payload as i3.h0_2
                val imeSession = session.b_4
                // n is cleared before the pending commands are processed.
                session.n = null
                val pending = session.m
                val targetView = session.a

                // If another text editor in the same window holds focus, pending.g() is called and
                // no command is applied.
                if (!targetView.isFocused) {
                    val rootFocused = targetView.rootView.findFocus()
                    if (rootFocused != null && rootFocused.onCheckIsTextEditor()) {
                        pending.g()
                        return
                    }
                }

                // A null means no command touched that flag, so the matching step below is
                // skipped.
                var shouldRestart: Boolean? = null
                var shouldOpenKeyboard: Boolean? = null
                val commands = pending.a
                val size = pending.c
                // Later commands override earlier ones; keyboard commands are ignored once input was stopped
                for (index in 0 until size) {
                    val command = commands[index] as i3.h0_2.a_2
                    when (command.ordinal) {
                        0 -> {
                            shouldRestart = true
                            shouldOpenKeyboard = true
                        }
                        1 -> {
                            shouldRestart = false
                            shouldOpenKeyboard = false
                        }
                        // Example: ordinal 1 and then ShowKeyboard leaves restart false and open
                        // false, because the show is ignored; ordinal 0 and then the other 2-or-3
                        // command leaves restart true and open false.
                        2, 3 -> if (shouldRestart != false) shouldOpenKeyboard = command == i3.h0_2.a_2.ShowKeyboard
                    }
                }

                pending.g()

                // A restart that was asked for happens before the keyboard step, while a stop
                // restarts input only after it.
                if (shouldRestart == true) {
                    ((imeSession.b as Lazy<*>).value as InputMethodManager).restartInput(imeSession.a)
                }
                shouldOpenKeyboard?.let { open ->
                    if (open) {
                        imeSession.c.a.b()
                    } else {
                        imeSession.c.a.a()
                    }
                }
                if (shouldRestart == false) {
                    ((imeSession.b as Lazy<*>).value as InputMethodManager).restartInput(imeSession.a)
                }
                return
            }
            SESSION_TASK -> {
                (payload as AppServices).sessionTasks.setReady(true)
                return
            }
            FRAGMENT_TASK -> {
                try {
                    (payload as ComponentActivity).onBackPressed()
                } catch (ex: IllegalStateException) {
                    // Only these two exact messages are swallowed; any other exception is thrown
                    // again.
                    if (ex.message != "Can not perform this action after onSaveInstanceState") {
                        throw ex
                    }
                } catch (ex: NullPointerException) {
                    if (ex.message !=
                        "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"
                    ) {
                        throw ex
                    }
                }
                return
            }
            // The cast to a lambda is unchecked, so a wrong payload fails only at the invoke call.
            ACTION_TASK -> (payload as (() -> Unit)).invoke()
            else -> {
                // Every taskId outside 0 to 3 lands here.
                val playerView = (payload as ok.j).a
                playerView.d.invoke(playerView.c)
            }
        }
    }

    private companion object {
        const val ACTION_TASK = 0
        const val FRAGMENT_TASK = 1
        const val KEYBOARD_TASK = 2
        const val SESSION_TASK = 3
    }
}
