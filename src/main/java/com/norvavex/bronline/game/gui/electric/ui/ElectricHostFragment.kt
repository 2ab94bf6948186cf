package com.norvavex.bronline.game.gui.electric.ui

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.norvavex.bronline.R
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.gui.electric.viewmodel.ElectricViewModel
import com.norvavex.bronline.game.gui.electric.viewmodel.initJsonCoroutine
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The electric repair screen: the opening JSON ("mg", "hi") goes to the view model, and the
 * mini-game that "mg" names is shown inside, sharing the view model. The screen goes when the view
 * model hides it.
 */
class ElectricHostFragment : BaseFragment<ViewBinding>() {

    /** Makes the screen's view model; set by the graph. */
    lateinit var factory: ViewModelProvider.Factory

    val viewModel: ElectricViewModel by viewModels { factory }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = factory

    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): ViewBinding {
        val container = FrameLayout(requireContext()).apply { id = R.id.electricHostContainer }
        return ViewBinding { container }
    }

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        getInitialJson()?.let { json -> viewModel.launchInScope { viewModel.initJsonCoroutine(json) } }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                if (!state.isScreenVisible) {
                    close()
                } else if (state.miniGame == CHARGE_GAME && childFragmentManager.findFragmentById(R.id.electricHostContainer) == null) {
                    childFragmentManager.beginTransaction()
                        .add(R.id.electricHostContainer, ElectricChargeFragment())
                        .commitAllowingStateLoss()
                } else if (state.miniGame == COLLECT_SCHEME_GAME && childFragmentManager.findFragmentById(R.id.electricHostContainer) == null) {
                    childFragmentManager.beginTransaction()
                        .add(R.id.electricHostContainer, CollectSchemeFragment())
                        .commitAllowingStateLoss()
                } else if (state.miniGame == FIND_PROBLEM_GAME && childFragmentManager.findFragmentById(R.id.electricHostContainer) == null) {
                    childFragmentManager.beginTransaction()
                        .add(R.id.electricHostContainer, ElectricFindProblemFragment())
                        .commitAllowingStateLoss()
                } else if (state.miniGame == SUM_CONTACTS_GAME && childFragmentManager.findFragmentById(R.id.electricHostContainer) == null) {
                    childFragmentManager.beginTransaction()
                        .add(R.id.electricHostContainer, ElectricFragment())
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    /** The screen acts on no JSON pushed later. */
    override fun onJsonReceived(json: JSONObject) {
    }

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }

    private companion object {
        /** Chosen (the tree shows no id); same as BasicScreenRouter's. */
        const val SCREEN_ID = 261

        /** "mg" of the charge game (chosen: the tree shows no numbers). */
        const val CHARGE_GAME = 1

        /** "mg" of the collect-scheme game (chosen). */
        const val COLLECT_SCHEME_GAME = 2

        /** "mg" of the find-problem game (chosen). */
        const val FIND_PROBLEM_GAME = 3

        /** "mg" of the sum-contacts game (chosen). */
        const val SUM_CONTACTS_GAME = 4
    }
}
