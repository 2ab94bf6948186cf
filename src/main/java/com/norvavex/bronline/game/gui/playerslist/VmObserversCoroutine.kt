/*
 * Binds view-model streams to the players-list screen. One collector puts each emitted player list
 * into the list adapter and redraws the list, and the other writes the online count into a header
 * text view. Both run as sibling coroutines inside repeatOnLifecycle, so run stays suspended for
 * the fragment's lifetime.
 */
package com.norvavex.bronline.game.gui.playerslist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.norvavex.bronline.game.gui.playerslist.PlayersListBinding
import kotlinx.coroutines.launch
import app.res.StringRes

class VmObserversCoroutine(private val fragment: GUIPlayersList) {
    // Collects the player list and the online count while the fragment is at least STARTED.
    suspend fun run() {
        // Each time the fragment reaches STARTED, this block runs again and launches new
        // collectors. Dropping below STARTED cancels both of them.
        this.fragment.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = {
                this.launch {
                    this@VmObserversCoroutine.fragment.viewModel.playersFlow().collect { players ->
                        val adapter = GUIPlayersList.adapterOf(this@VmObserversCoroutine.fragment)
                        // With no adapter, the emitted list is dropped and the list is not
                        // updated.
                        if (adapter != null) {
                            adapter.setItems(players)
                        }
                        val listAdapter = GUIPlayersList.adapterOf(this@VmObserversCoroutine.fragment)
                        listAdapter?.notifyDataSetChanged()
                    }
                }
                this.launch {
                    // The flow emits a collection, and only its size is shown, formatted into the
                    // online-count string.
                    this@VmObserversCoroutine.fragment.viewModel.onlineCountFlow().collect { count ->
                        (this@VmObserversCoroutine.fragment.binding as PlayersListBinding).playersListValuePlayers.text =
                            this@VmObserversCoroutine.fragment.getString(
                                StringRes.players_list_online,
                                count.size
                            )
                    }
                }
            }
        )
    }
}
