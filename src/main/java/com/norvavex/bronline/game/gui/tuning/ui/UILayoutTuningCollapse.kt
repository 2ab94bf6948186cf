/*
 * Shows one part's selector as a row of tappable values, marks the chosen one and shows the part's
 * tune cost. Taps go to the details view model of the parent TuningMainFragment, which GUITuning
 * owns, so the choice outlives this fragment. applySelectorValue recolours the row, and the cost
 * collector rewrites the price text on each emission. Both stop with the view.
 */
package com.norvavex.bronline.game.gui.tuning.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.norvavex.bronline.R
import com.norvavex.bronline.databinding.TuningCollapseBinding
import com.norvavex.bronline.game.core.extension.formatPrice
import com.norvavex.bronline.game.gui.tuning.GUITuning
import kotlinx.coroutines.launch

/**
 * The selector of one tuning part ([tuneId], 22..30) inside [TuningMainFragment]: its values in a
 * row, the chosen one marked; a tap sets the part; the tune cost from the state price below.
 */
class UILayoutTuningCollapse : Fragment() {
    private var _binding: TuningCollapseBinding? = null
    val binding: TuningCollapseBinding get() = checkNotNull(_binding)

    val tuneId: Int get() = requireArguments().getInt(ARG_TUNE_ID)

    /**
     * Looked up on each call, so it always reaches the parent's current instance; it throws once
     * the fragment is detached.
     */
    fun viewModel() = (requireParentFragment() as TuningMainFragment).detailsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TuningCollapseBinding.inflate(inflater, container).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The row's children are added in order 0..3, so a child's index equals the value it
        // stands for.
        repeat(VALUES) { value ->
            binding.tuningCollapseSelector.addView(
                TextView(requireContext()).apply {
                    text = value.toString()
                    gravity = Gravity.CENTER
                    setPadding(0, PADDING, 0, PADDING)
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                    // setCurrentSelector suspends, so the tap launches it in the view's scope,
                    // which cancels it if the view goes away first.
                    setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { viewModel().setCurrentSelector(value) } }
                },
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f),
            )
        }
        binding.backToSubmenuCollapse.setOnClickListener {
            (requireParentFragment().requireParentFragment() as GUITuning).closeSubmenu()
        }
        viewLifecycleOwner.lifecycleScope.launch { collectSelector(tuneId) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel().tuneCostState.collect {
                // A cost of 1500 becomes the formatted price in the ruble string; zero or below
                // clears the text.
                binding.tuningPriceCollapse.text =
                    if (it >= 1) getString(R.string.common_string_with_ruble, formatPrice(it.toLong())) else ""
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Marks [value] as the part's chosen value. */
    fun applySelectorValue(value: Int) {
        // Returns quietly when the view is gone, so a late call does not throw.
        val row = _binding?.tuningCollapseSelector ?: return
        for (i in 0 until row.childCount) {
            // A value outside 0..3 leaves every child dark gray.
            val colour = if (i == value) R.color.orange else R.color.dark_gray
            row.getChildAt(i).setBackgroundColor(ContextCompat.getColor(row.context, colour))
        }
    }

    companion object {
        private const val ARG_TUNE_ID = "tuneId"

        /** Chosen: the tree shows how many values a selector has nowhere. */
        private const val VALUES = 4
        /**
         * setPadding takes pixels, so this is 16 px, not 16 dp.
         */
        private const val PADDING = 16

        fun newInstance(tuneId: Int) = UILayoutTuningCollapse().apply { arguments = bundleOf(ARG_TUNE_ID to tuneId) }
    }
}
