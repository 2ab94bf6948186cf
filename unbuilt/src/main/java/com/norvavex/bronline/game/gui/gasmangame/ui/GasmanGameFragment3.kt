/*
 * Runs one screen of a pipe-laying drag minigame, grouping pipe-piece views into top, middle and
 * bottom rows and linking four drop areas to those rows through one ItemController that handles
 * every drag on the root view. setupViews drives the flow: it seeds the child view model, starts
 * collecting the parent UI flow, registers the drop areas, then fills the rows and enables their
 * animations.
 */
package com.norvavex.bronline.game.gui.gasmangame.ui

import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import callbacks.FragmentOwnerProvider
import app.callbacks.MultiKindSupplier1
import com.norvavex.bronline.R
import com.norvavex.bronline.databinding.FragmentGasmanGameBinding2
import com.norvavex.bronline.game.common.BaseFragment2
import com.norvavex.bronline.game.common.ViewModelOwnerProvider
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.gasmangame.viewmodel.GasmanGameViewModel
import com.norvavex.bronline.game.gui.gasmangame.viewmodel.GasmanParentViewModel
import com.google.android.gms.common.annotation.KeepName
import app.ui2.ItemController
import app.ui.helpers.AnimatedDrawableHelper
import items.CornerAction
import items.Item
import items.ItemState
import items.NoAction
import items.StraightAction
import kotlinx.coroutines.launch
import uistate.GasmanUiState

/**
 * render is empty because parent UI state is handled by InitObserversCollector in setupViews.
 */
class GasmanGameFragment3 : BaseFragment2<FragmentGasmanGameBinding2, GasmanUiState, GasmanParentViewModel>(
    R.layout.fragment_gasman_game_3
) {

    override val viewModel: GasmanParentViewModel by viewModels(ViewModelOwnerProvider(this, 2))

    /**
     * The row lists are handed to their Items in initDropAreas and filled only afterwards, so they
     * are empty when the ItemController is built.
     */
    private val topPlotListOfViews = mutableListOf<ImageView>()
    private val middlePlotListOfViews = mutableListOf<ImageView>()
    private val botPlotListOfViews = mutableListOf<ImageView>()

    val gasmanChildViewModel: GasmanGameViewModel by viewModels(MultiKindSupplier1(this, 3))

    val jniActivityViewModel: JNIActivityViewModel by viewModels(FragmentOwnerProvider(this, 2))

    /**
     * Builds four Items, two on the bottom row and one each on the middle and top rows. The
     * ItemController also receives the child and JNI activity view models. Only the first bottom
     * area starts Selected. The two single-row areas start Neutral with a movement strategy, and
     * the straight piece alone lists two angles, 0 and 180.
     */
    @KeepName
    private fun initDropAreas() {
        val itemController = ItemController(
            arrayListOf(
                Item(
                    plotList = botPlotListOfViews,
                    dropAreaView = binding.ivTeePipeDropArea1,
                    plotState = ItemState.Selected,
                    nullPoint = 270f,
                    pairsOfDegree = listOf(90f),
                    actionStrategy = NoAction
                ),
                Item(
                    plotList = botPlotListOfViews,
                    dropAreaView = binding.ivTeePipeDropArea2,
                    plotState = ItemState.Unselected,
                    nullPoint = 0f,
                    pairsOfDegree = listOf(0f),
                    actionStrategy = NoAction
                ),
                Item(
                    plotList = middlePlotListOfViews,
                    dropAreaView = binding.ivStraightDropArea1,
                    plotState = ItemState.Neutral,
                    nullPoint = 0f,
                    pairsOfDegree = listOf(0f, 180f),
                    actionStrategy = StraightAction
                ),
                Item(
                    plotList = topPlotListOfViews,
                    dropAreaView = binding.ivCornerDropArea1,
                    plotState = ItemState.Neutral,
                    nullPoint = 0f,
                    pairsOfDegree = listOf(270f),
                    actionStrategy = CornerAction
                )
            ),
            gasmanChildViewModel,
            jniActivityViewModel
        )
        binding.root.setOnDragListener { view, event -> itemController.onDrag(view, event) }
    }

    override fun render(uiState: GasmanUiState) {}

    override fun setupViews() = with(binding) {
        // All four mapped pieces start as false, and the row counts passed after the map are 2, 1
        // and 2.
        gasmanChildViewModel.updateState(
            mapOf(
                ivCornerPipeTopPlot3 to false,
                ivStraightPipeMiddlePlot1 to false,
                ivTeePipeBotPlot1 to false,
                ivTeePipeBotPlot2 to false
            ),
            TOP_PLOT_QUANTITY,
            MIDDLE_PLOT_QUANTITY,
            BOT_PLOT_QUANTITY
        )

        // The collector runs in the view's lifecycleScope, so it is cancelled when the fragment's
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.uiFlow.collect(InitObserversCollector(this@GasmanGameFragment3)) }

        initDropAreas()

        // The list order is not the numbering order: top plot 3 comes before plot 2, and bottom
        // plot 2 comes before plot 1.
        topPlotListOfViews.addAll(listOf(
            ivCornerPipeTopPlot3,
            ivCornerPipeTopPlot2
        ))
        // Animation is enabled per view, and then containerRoot is reset once after all rows are
        // set.
        topPlotListOfViews.forEach(AnimatedDrawableHelper::enableAnimation)

        middlePlotListOfViews.add(ivStraightPipeMiddlePlot1)
        middlePlotListOfViews.forEach(AnimatedDrawableHelper::enableAnimation)

        botPlotListOfViews.addAll(listOf(
            ivTeePipeBotPlot2,
            ivTeePipeBotPlot1
        ))
        botPlotListOfViews.forEach(AnimatedDrawableHelper::enableAnimation)

        AnimatedDrawableHelper.resetAnimations(containerRoot)
    }

    /**
     * These sizes match the views added in setupViews: two top, one middle and two bottom.
     */
    companion object {
        const val TOP_PLOT_QUANTITY = 2
        const val MIDDLE_PLOT_QUANTITY = 1
        const val BOT_PLOT_QUANTITY = 2
    }
}
