/*
 * Binds the donate catalogue list to two flows: each configuration snapshot's item list goes to
 * the fragment-scoped items view model, and each list that view model emits refills the adapter
 * and resizes the page indicator. Both collectors run only while the view is at least STARTED, and
 * they restart with it. Item taps reach DonateItemClickHandler, which is given this fragment. The
 * back button closes the open category through the items view model. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.norvavex.bronline.game.gui.donate.ui

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvavex.bronline.databinding.DonateFragmentBinding
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.donate.adapters.DonateItemAdapter
import com.norvavex.bronline.game.gui.donate.viewmodel.ClickButtonBackCoroutine
import com.norvavex.bronline.game.gui.donate.viewmodel.DonateItemsViewModel
import com.norvavex.bronline.game.gui.donate.viewmodel.DonateViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import kotlinx.coroutines.launch
import selection.SelectionState
import java.util.WeakHashMap

/**
 * The donate shop's catalogue (a child of `GUIDonate`): the items of the configuration snapshot
 * (donate-items.json), a category's items once opened, and the back button out of it. An item's
 * action runs `DonateItemActionRunnable` through [setDebouncedClick]. The page indicator has a dot per
 * four items.
 */
class DonateFragment2 : Fragment() {
    private var _binding: DonateFragmentBinding? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView.
     */
    val binding: DonateFragmentBinding get() = checkNotNull(_binding)

    private val graph get() = App.appComponent as AppComponent2

    /**
     * Activity-scoped, so it is the same instance the other donate fragments of the activity get;
     * the items view model below belongs to this fragment alone.
     */
    val donateViewModel: DonateViewModel by activityViewModels { graph.donateViewModelFactory }

    val donateItemsViewModel: DonateItemsViewModel by viewModels { graph.donateItemsViewModelFactory }

    fun getItemsViewModel(): DonateItemsViewModel = donateItemsViewModel

    private val jniActivityViewModel: JNIActivityViewModel by activityViewModels()

    /**
     * Weak keys let a discarded view's entry be collected without being removed here.
     */
    private val lastClicks = WeakHashMap<View, Long>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DonateFragmentBinding.inflate(inflater, container).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = DonateItemAdapter(DonateItemClickHandler(this, requireContext()), donateItemsViewModel::isCategory)
        binding.donateItems.layoutManager = LinearLayoutManager(requireContext())
        binding.donateItems.adapter = adapter
        binding.donateItems.addOnScrollListener(DepositPageScrollListener(this))
        binding.donateButtonBack.setOnClickListener {
            // Runs in the view model's scope, so closing the category is not cancelled along with
            // this view.
            donateItemsViewModel.viewModelScope.launch(block = ClickButtonBackCoroutine(donateItemsViewModel, null))
            binding.donateButtonBack.visibility = View.INVISIBLE
        }
        viewLifecycleOwner.lifecycleScope.launch {
            jniActivityViewModel.getConfigurationFlow().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { donateItemsViewModel.setItems(it.donateItemsList) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            donateItemsViewModel.items.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    adapter.updateItems(it)
                    // Rounds up: 9 items give (9 + 3) / 4 = 3 dots, and 0 items give none.
                    binding.rvIndicator.setPageCount((it.size + ITEMS_PER_PAGE - 1) / ITEMS_PER_PAGE)
                }
        }
    }

    /** Keeps the item selected in view. */
    fun onSelectionChanged(state: SelectionState) {
        _binding?.donateItems?.scrollToPosition(state.position)
    }

    /** Runs [action] unless [view] was tapped less than [millis] ago. */
    fun setDebouncedClick(view: View, millis: Long, action: () -> Unit) {
        val now = SystemClock.uptimeMillis()
        // put records this tap even when it is dropped, so quick taps keep extending the wait:
        // with millis 500, taps at 1000, 1300 and 1700 run only the first.
        val last = lastClicks.put(view, now)
        if (last == null || now - last > millis) action()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that nothing keeps the old view tree once the view is destroyed.
        _binding = null
    }

    private companion object {
        /** The items an indicator page holds (`DepositPageScrollListener`). */
        const val ITEMS_PER_PAGE = 4
    }
}
