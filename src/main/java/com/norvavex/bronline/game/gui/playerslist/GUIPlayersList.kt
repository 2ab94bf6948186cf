package com.norvavex.bronline.game.gui.playerslist

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.gui.playerslist.viewmodel.PlayersListViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

/**
 * The online players list: every player with a search over nicks and the online count; the list
 * is asked again every 5 s while shown, and a tap on a player goes to the engine. The engine opens
 * it and answers each refresh with the keys of [PlayersListViewModel.applyJson].
 */
class GUIPlayersList : BaseFragment<PlayersListBinding>() {
    @Inject
    lateinit var factory: ProviderViewModelFactory<PlayersListViewModel>
    val viewModel: PlayersListViewModel by viewModels { factory }

    private var adapter: PlayersListAdapter? = null

    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): PlayersListBinding = PlayersListBinding.inflate(layoutInflater)

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        adapter = PlayersListAdapter { viewModel.onItemClick(it) }
        binding.playersList.layoutManager = LinearLayoutManager(requireContext())
        binding.playersList.adapter = adapter
        binding.searchView.addTextChangedListener(SearchTextWatcher(this))
        // PlayersListClickListener's kind 0 (merged with tuning's click animation): clears the search.
        binding.iconClearSearchText.setOnClickListener {
            binding.searchView.text.clear()
            val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
            binding.searchView.isFocusable = false
            binding.searchView.isFocusableInTouchMode = true
        }
        getInitialJson()?.let(viewModel::applyJson)
        lifecycleScope.launch { VmObserversCoroutine(this@GUIPlayersList).run() }
        lifecycleScope.launch { RepeatUpdateCoroutine(this@GUIPlayersList).run() }
    }

    override fun onJsonReceived(json: JSONObject) = viewModel.applyJson(json)

    companion object {
        /** Chosen: the tree shows no id for this screen. */
        const val SCREEN_ID = 283

        @JvmStatic
        fun adapterOf(fragment: GUIPlayersList): PlayersListAdapter? = fragment.adapter
    }
}
