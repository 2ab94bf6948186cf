/*
 * Fragment showing the games list, the player's own top and the picked game's top. On setup it
 * reads the opening JSON, the saved nick and the title and description arrays. It then, in the
 * view model's scope, sets the nick, builds the list, applies the packet and refreshes the current
 * top, in that order. Afterwards it collects the view model's flows and observes its live data for
 * the view's lifetime. Later engine JSON goes through the same packet handler, and taps go through
 * the view model to its router.
 */
package com.norvavex.bronline.game.gui.entertainmentsystem.ui

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.preferences.PreferencesReader
import com.norvavex.bronline.R
import com.norvavex.bronline.databinding.EntertainmentSystemGamesBinding
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.gui.entertainmentsystem.viewmodel.EntertainmentGamesViewModel
import com.norvavex.bronline.game.gui.entertainmentsystem.viewmodel.initGamesList
import com.norvavex.bronline.game.gui.entertainmentsystem.viewmodel.onPacketIncoming
import com.norvavex.bronline.game.gui.entertainmentsystem.viewmodel.setPlayersNick
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import kotlinx.coroutines.launch
import model.TopPosition
import org.json.JSONObject

/**
 * The entertainment system: the mini-games list with the players in each and the daily top of the
 * picked game. The engine opens it with the games' player counts ("p", inferred) and the packet
 * keys of [onPacketIncoming], which its later JSON carries too.
 */
class EntertainmentSystemFragment : BaseFragment<EntertainmentSystemGamesBinding>() {
    /**
     * Injected in onAttach. It must be set before viewModel is first read, because the lazy block
     * uses it.
     */
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Lazy, so the provider is built only after injection, on the first read.
     */
    val viewModel: EntertainmentGamesViewModel by lazy {
        ViewModelProvider(this, factory).get(EntertainmentGamesViewModel::class.java)
    }

    /**
     * Built with the fragment, but its callback touches viewModel only when a row is tapped.
     */
    private val adapter = EntertainmentSystemAdapter { viewModel.onGameClick(it) }

    /**
     * Returns the screen id, the same constant the entertainment sender addresses.
     */
    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): EntertainmentSystemGamesBinding = EntertainmentSystemGamesBinding.inflate(layoutInflater)

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        binding.listWithGames.layoutManager = LinearLayoutManager(requireContext())
        binding.listWithGames.adapter = adapter
        binding.root.findViewById<TextView>(R.id.entertainment_system_close)!!.setOnClickListener { onCloseClick(this) }
        // Without an opening JSON an empty object is used, so "p" yields null.
        val json = getInitialJson() ?: JSONObject()
        val nick = PreferencesReader.getString(requireContext(), "players_nick")
        val titles = resources.getStringArray(R.array.entertainment_system_games_titles)
        val descriptions = resources.getStringArray(R.array.entertainment_system_games_descriptions)
        // The list is built before the packet is applied, and updateCurrentTop runs last so the
        // shown top reflects whatever the packet filled. With no game selected, game 0's top
        // shows.
        viewModel.launchInScope {
            viewModel.setPlayersNick(nick)
            // Every game gets the same drawable, and the images list has one entry per title.
            viewModel.initGamesList(json.optJSONArray("p"), titles, descriptions, titles.map { R.drawable.ic_entertainment_game })
            viewModel.onPacketIncoming(json)
            viewModel.updateCurrentTop()
        }
        // Collection runs in the view's lifecycle scope and ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.gameEntriesFlow.collect { adapter.updateGames(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.myTopPos.collect { binding.root.findViewById<TextView>(R.id.entertainment_system_my_top)!!.text = it.topLines() }
        }
        // Each new flags list redraws all rows.
        viewModel.gamesLiveData.observe(viewLifecycleOwner) { adapter.updateActive(it) }
        viewModel.currentTopLiveData.observe(viewLifecycleOwner) {
            binding.root.findViewById<TextView>(R.id.entertainment_system_top)!!.text = it.topLines()
        }
    }

    /**
     * A position with nick Ann, 120 points and 3 people becomes "Ann  120  3", with positions one
     * per line. An empty list gives empty text.
     */
    private fun List<TopPosition>.topLines() = joinToString("\n") { "${it.nick}  ${it.points}  ${it.peopleCount}" }

    override fun onJsonReceived(json: JSONObject) {
        viewModel.launchInScope { viewModel.onPacketIncoming(json) }
    }

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        // Injection runs before the superclass attach.
        super.onAttach(context)
    }

    companion object {
        /** Chosen: the tree shows no id for this screen. */
        const val SCREEN_ID = 180

        /** The close button: the close goes to the engine and the screen goes. */
        @JvmStatic
        fun onCloseClick(fragment: EntertainmentSystemFragment) {
            // The close action is sent to the engine before the fragment removes itself.
            fragment.viewModel.onCloseClick()
            fragment.close()
        }
    }
}
