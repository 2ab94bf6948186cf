/*
 * Shows one part's colour grid and lets the player preview and buy a colour. The click and seekbar
 * listeners are given this fragment and write the chosen colour and transparency through
 * setSelectedColor and setTransparencyValue. colorValue merges the two into one ARGB string, which
 * the price button passes to buyTune. The action view model is owned by the GUITuning grandparent,
 * so every fragment asking that owner for it gets the same instance. Five collectors start with
 * the view and are cancelled with it.
 */
package com.norvavex.bronline.game.gui.tuning.ui

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.norvavex.bronline.databinding.TuningColorsListBinding
import com.norvavex.bronline.game.gui.tuning.GUITuning
import com.norvavex.bronline.game.gui.tuning.adapters.ColorsAdapter
import com.norvavex.bronline.game.gui.tuning.viewmodel.TuningActionViewModel
import com.norvavex.bronline.game.gui.tuning.viewmodel.TuningStringViewModel
import kotlinx.coroutines.launch

/**
 * The colour list of one tuning part ([tuneId]) inside [GUITuning]'s [TuningMainFragment]: a colour and the transparency
 * seekbar show the part on the car; the price button buys it; back returns to the menu.
 */
class TuningColorsListFragment : Fragment() {
    private var _binding: TuningColorsListBinding? = null
    /**
     * Throws IllegalStateException outside the span between onCreateView and onDestroyView.
     */
    val binding: TuningColorsListBinding get() = checkNotNull(_binding)

    /**
     * Casts the grandparent, so this fragment must sit under TuningMainFragment inside GUITuning,
     * or the cast throws.
     */
    private val tuning: GUITuning get() = requireParentFragment().requireParentFragment() as GUITuning

    /**
     * The owner is GUITuning, not this fragment, so the chosen colours and price outlive this
     * screen.
     */
    val actionViewModel by viewModels<TuningActionViewModel>(
        ownerProducer = { tuning },
        factoryProducer = { tuning.actionFactory },
    )

    /** The view model whose values the transparency seekbar follows (`ColorsListSeekbarEmitter`). */
    val viewModel: TuningActionViewModel get() = actionViewModel

    /** The main state: while it loads, the list is hidden (`ColorsListVisibilityEmitter`). */
    val visibilityViewModel: TuningStringViewModel get() = (requireParentFragment() as TuningMainFragment).mainViewModel

    /** The part shown: parts 3 and 4 take their transparency from the view model's values. */
    val mode: Int get() = tuneId

    var colorsAdapter: ColorsAdapter? = null
    var hasLoadedColors = false
    /**
     * Read from the arguments on each access, so it survives recreation; requireArguments throws
     * if the fragment was built without newInstance.
     */
    val tuneId: Int get() = requireArguments().getInt(ARG_TUNE_ID)

    private var selectedColor = ""
    private var transparency = 0
    private var currentPrice = 0
    private val throttle = ClickThrottle()

    /** The chosen colour with its transparency as #AARRGGBB; empty until a colour is chosen. */
    val colorValue: String
        get() = if (selectedColor.isEmpty()) "" else {
            // Transparency 25 gives 255 * 75 / 100 = 191 (0xBF), so "#FF0000" becomes "#BFFF0000";
            // Color.parseColor throws on a string it cannot parse.
            val alpha = 255 * (100 - transparency) / 100
            "#%08X".format(Color.parseColor(selectedColor) and 0xFFFFFF or (alpha shl 24))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TuningColorsListBinding.inflate(inflater, container).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A fresh adapter per view, since onDestroyView drops the old one.
        colorsAdapter = ColorsAdapter(TuningColorClickListener(this))
        binding.tuningColorsList.layoutManager = GridLayoutManager(requireContext(), COLUMNS)
        binding.tuningColorsList.adapter = colorsAdapter
        binding.tuningSeekbarColor.setOnSeekBarChangeListener(TuningSeekBarListener(this))
        binding.tuningPriceColor.setOnClickListener {
            // Nothing is bought until a colour has been chosen.
            if (colorValue != "") actionViewModel.buyTune(tuneId, colorValue)
        }
        binding.backToSubmenuColor.setOnClickListener { tuning.closeSubmenu() }
        // Separate launches let each collector suspend on its own; the view lifecycle scope
        // cancels them before onDestroyView clears the binding.
        viewLifecycleOwner.lifecycleScope.launch { observeColorsListItems() }
        viewLifecycleOwner.lifecycleScope.launch { observeColorsListIds() }
        viewLifecycleOwner.lifecycleScope.launch { observeColorsListPrice() }
        viewLifecycleOwner.lifecycleScope.launch { collectColorsListSeekbar() }
        viewLifecycleOwner.lifecycleScope.launch { collectColorsListVisibility() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Dropped together with the binding, so no reference to the destroyed view is kept.
        colorsAdapter = null
    }

    fun showColorsList() {
        hasLoadedColors = true
        binding.tuningColorsList.visibility = View.VISIBLE
    }

    fun setPriceBlockVisibility(visibility: Int) {
        binding.titlePriceBlockColor.visibility = visibility
        binding.tuningPriceColor.visibility = visibility
    }

    fun updatePrice(price: Int) {
        currentPrice = price
        binding.backToSubmenuColor.visibility = View.VISIBLE
    }

    /**
     * One throttle per fragment, so every listener that uses it shares the same window.
     */
    fun clickThrottle() = throttle

    fun setSelectedColor(color: String) {
        selectedColor = color
    }

    fun setTransparencyValue(value: Int) {
        transparency = value
    }

    /** Lets one click through per time window. */
    class ClickThrottle {
        private var lastPass = 0L

        /**
         * The first call always passes; with a 500 ms window, passes at 1000 and 1600, but not at
         * 1300. A refused call does not move the window.
         */
        fun tryPass(windowMs: Long): Boolean {
            val now = SystemClock.uptimeMillis()
            // uptimeMillis is monotonic, so a change to the wall clock cannot reopen or block the
            // window.
            if (lastPass != 0L && now - lastPass < windowMs) return false
            lastPass = now
            return true
        }
    }

    companion object {
        private const val ARG_TUNE_ID = "tuneId"
        private const val COLUMNS = 4

        fun newInstance(tuneId: Int) = TuningColorsListFragment().apply { arguments = bundleOf(ARG_TUNE_ID to tuneId) }
    }
}
