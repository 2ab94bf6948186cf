package com.norvavex.bronline.game.gui.tuning.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norvavex.bronline.R
import com.norvavex.bronline.databinding.TuningMainBinding
import com.norvavex.bronline.game.gui.tuning.GUITuning
import com.norvavex.bronline.game.gui.tuning.data.TuneGuiNodeObj
import com.norvavex.bronline.game.gui.tuning.viewmodel.TuningActionOnlyViewModel
import com.norvavex.bronline.game.gui.tuning.viewmodel.TuningDetailsListViewModel
import com.norvavex.bronline.game.gui.tuning.viewmodel.TuningStringViewModel
import kotlinx.coroutines.launch

/**
 * The host of the tuning sub-screens inside [GUITuning]: a menu entry is handed to
 * [TuningTypeClickListener], whose answer opens the entry's sub-screen here (state 12: the colour
 * list; a selector's part: [UILayoutTuningCollapse]); a spinner shows while it loads; a present the
 * engine gives opens [DialogOpeningBox]; the parts' statuses it gives open [UILayoutTuningDiagnostics].
 */
class TuningMainFragment : Fragment() {
    private var _binding: TuningMainBinding? = null
    val binding: TuningMainBinding get() = checkNotNull(_binding)

    private val tuning: GUITuning get() = requireParentFragment() as GUITuning

    val flagViewModel by viewModels<TuningActionOnlyViewModel> { tuning.flagFactory }
    val mainViewModel by viewModels<TuningStringViewModel> { tuning.mainFactory }
    val detailsViewModel by viewModels<TuningDetailsListViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { tuning.detailsFactory },
    )

    private var box: DialogOpeningBox? = null

    /** The tuning id of the menu entry last opened. */
    var currentTuneId = -1
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TuningMainBinding.inflate(inflater, container).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch { observeMainFlag() }
        viewLifecycleOwner.lifecycleScope.launch { observeMainLoading() }
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.state.collect { if (it == STATE_COLORS_LIST) showSubScreen(TuningColorsListFragment.newInstance(currentTuneId)) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            detailsViewModel.getOpenedSelectorFlow().collect { showSubScreen(UILayoutTuningCollapse.newInstance(it)) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            detailsViewModel.diagnosticsFlow().collect {
                val open = childFragmentManager.findFragmentById(R.id.tuningMainContent) is UILayoutTuningDiagnostics
                if (it.isNotEmpty() && !open) showSubScreen(UILayoutTuningDiagnostics())
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            detailsViewModel.tune.collect {
                if (it != null && box?.isShowing != true) box = DialogOpeningBox(requireContext(), detailsViewModel).also { it.show() }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        box?.dismiss()
        _binding = null
    }

    /** Opens the sub-screen of the menu's [node]. */
    fun openType(node: TuneGuiNodeObj) {
        currentTuneId = node.id
        TuningTypeClickListener(this).onTuningTypeClick(node)
    }

    fun setLoading(loading: Boolean) {
        binding.tuningMainLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /** Closes the open sub-screen. */
    fun closeSubScreen() {
        childFragmentManager.findFragmentById(R.id.tuningMainContent)?.let {
            childFragmentManager.beginTransaction().remove(it).commitNow()
        }
    }

    private fun showSubScreen(fragment: Fragment) {
        if (isAdded) childFragmentManager.beginTransaction().replace(R.id.tuningMainContent, fragment).commitNow()
    }

    companion object {
        /** The state [TuningTypeClickListener] asks for an entry that does not open a selector. */
        const val STATE_COLORS_LIST = 12
    }
}
