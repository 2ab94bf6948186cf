/*
 * Handles a one-argument callback whose behaviour is picked by the index. Index 0 reacts to a
 * clicked task on the pass screen; here the owner must be the TalmeTixFragment and the target a
 * TalmeTixState, from which the prices are read. Every other index adds a lifecycle observer and
 * returns an ObserverDisposeHandle holding the lifecycle and that observer.
 */
package com.norvavex.bronline.game.gui.talmetix

import androidx.lifecycle.LifecycleOwner
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.ObserverDisposeHandle
import com.norvavex.bronline.game.ui.widget.PlayerLifecycleObserver
import purchase.PurchaseSource
import tasks.TalmeTixTaskItem
import tasks.Task

class TalmeTixEffect(
    private val owner: LifecycleOwner,
    private val target: Any,
    private val index: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {

        return when (index) {

            0 -> {
                val fragment = owner as TalmeTixFragment
                val state = target as TalmeTixState
                // A null task matches no Task case, so it falls to the else branch and
                // onTaskClicked receives null.
                val task = p1 as TalmeTixTaskItem?

                when (task?.type) {
                    // Transfer tasks select page 4 and then report it as opened.
                    Task.TRANSFER -> {
                        fragment.talmeTixMainViewModel.selectPage(4)
                        fragment.talmeTixMainViewModel.sendPageOpened(4)
                    }
                    Task.CIS -> {
                        // nothing to do for this task type
                    }
                    Task.APPLY -> {
                        val donateMainViewModel = fragment.donateMainViewModel
                        // The assertion holds because this branch is reached only when task.type
                        // is APPLY, which needs a non-null task.
                        val amount = task!!.amount
                        val description = fragment.getString(
                            R.string.common_string_with_ruble,
                            state.rublePrice.toString()
                        )
                        donateMainViewModel.buyForRubles(
                            state.price,
                            description,
                            amount,
                            0,
                            4,
                            1,
                            PurchaseSource.COMMON
                        )
                    }
                    else -> {
                        fragment.talmeTixMainViewModel.onTaskClicked(task)
                    }
                }
                Unit
            }
            else -> {
                val callback = target as kotlin.jvm.internal.d0_2
                val lifecycle = owner.lifecycle
                // The observer is registered before the handle is built, so the returned handle
                // refers to an observer that is already attached.
                val observer = PlayerLifecycleObserver(callback)
                lifecycle.addObserver(observer)
                ObserverDisposeHandle(
                    lifecycle,
                    observer
                )
            }
        }
    }
}
