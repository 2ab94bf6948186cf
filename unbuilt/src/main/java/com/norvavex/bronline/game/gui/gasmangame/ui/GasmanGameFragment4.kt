/*
 * Sets up one level of a drag-and-drop pipe puzzle. Pipe image views from the binding are grouped
 * into top, middle and bottom plot lists, and each one is made draggable. A single ItemController
 * is attached as the root view's drag listener and checks four drop areas against those lists.
 * Before any of this, the child view model receives initial false flags for four pipe views and
 * the size of each plot. renderUiState does nothing, so the screen is driven by the drag handling
 * rather than by parent state.
 */
package com.norvavex.bronline.game.gui.gasmangame.ui

import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norvavex.bronline.databinding.GasmanGameBinding
import com.norvavex.bronline.game.common.BaseFragment2
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.gasmangame.viewmodel.GasmanGameViewModel
import com.norvavex.bronline.game.gui.gasmangame.viewmodel.GasmanParentViewModel
import com.google.android.gms.common.annotation.KeepName
import app.ui2.ItemController
import app.ui.helpers.AnimatedDrawableHelper
import kotlinx.coroutines.launch
import pipes.BotPlot
import pipes.Item
import pipes.ItemState
import pipes.MiddlePlot
import pipes.TopPlot
import app.res.LayoutIds
import uistate.GasManUiState

class GasmanGameFragment4 : BaseFragment2<GasManUiState, GasmanParentViewModel, GasmanGameBinding>(
    layoutId = LayoutIds.fragment_gasman_game_4
) {

    /**
     * Scoped to this fragment, so it lives only as long as this puzzle screen.
     */
    val gasmanChildViewModel by viewModels<GasmanGameViewModel>()

    /**
     * Scoped to the activity, so it is shared with anything else in the activity that requests the
     * same type.
     */
    val jniActivityViewModel by viewModels<JNIActivityViewModel>(
        ownerProducer = { requireActivity() }
    )

    /**
     * Taken from the parent fragment, so it is shared with other children that ask the parent for
     * it.
     */
    override val viewModel by viewModels<GasmanParentViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * setupViews appends to these lists without clearing them.
     */
    private val topPlotListOfViews = mutableListOf<ImageView>()
    private val middlePlotListOfViews = mutableListOf<ImageView>()
    private val botPlotListOfViews = mutableListOf<ImageView>()

    override fun setupViews() = with(binding) {
        gasmanChildViewModel.updateState(
            isActive = mapOf(
                ivCornerPipeTopPlot2 to false,
                ivCornerPipeTopPlot1 to false,
                ivStraightPipeMiddlePlot1 to false,
                ivTeePipeBotPlot2 to false,
            ),
            topPlotQuantity = TOP_PLOT_QUANTITY,
            middlePlotQuantity = MIDDLE_PLOT_QUANTITY,
            botPlotQuantity = BOT_PLOT_QUANTITY,
        )
        // The collector ignores every emission; it only keeps the flow collected while
        // lifecycleScope is active.
        lifecycleScope.launch {
            gasmanChildViewModel.uiState.collect { }
        }
        // The lists are still empty at this point; the views are added to these same list
        // instances just below.
        initDropAreas()

        topPlotListOfViews.addAll(
            listOf(
                ivCornerPipeTopPlot2,
                ivCornerPipeTopPlot1
            )
        )
        topPlotListOfViews.forEach { view ->
            setupDraggable(AnimatedDrawableHelper, view)
        }
        middlePlotListOfViews.add(ivStraightPipeMiddlePlot1)
        middlePlotListOfViews.forEach { view ->
            setupDraggable(AnimatedDrawableHelper, view)
        }
        botPlotListOfViews.addAll(
            listOf(
                ivTeePipeBotPlot2,
                ivTeePipeBotPlot1
            )
        )
        botPlotListOfViews.forEach { view ->
            setupDraggable(AnimatedDrawableHelper, view)
        }
        // Runs after every pipe has been made draggable, so the reset covers the whole container
        // in its final setup state.
        AnimatedDrawableHelper.resetAnimations(root = containerRoot)
    }

    // Each drop area is bound to the plot whose pipes may be dropped onto it
    @KeepName
    private fun initDropAreas() = with(binding) {
        // Only the controller's onDrag is kept as the listener. Both corner drop areas share
        // topPlotListOfViews, while each tee area has its own list.
        root.setOnDragListener(
            ItemController(
                itemList = arrayListOf(
                    Item(
                        plotViewList = middlePlotListOfViews,
                        dropAreaView = ivTeePipeDropArea1,
                        dropAreaState = ItemState.Tee,
                        dropAreaRotation = 0f,
                        animationFrames = listOf(0f),
                        plotType = MiddlePlot,
                    ),
                    Item(
                        plotViewList = topPlotListOfViews,
                        dropAreaView = ivCornerDropArea1,
                        dropAreaState = ItemState.Corner,
                        dropAreaRotation = 0f,
                        animationFrames = listOf(180f),
                        plotType = TopPlot,
                    ),
                    Item(
                        plotViewList = topPlotListOfViews,
                        dropAreaView = ivCornerDropArea2,
                        dropAreaState = ItemState.Corner,
                        dropAreaRotation = 180f,
                        animationFrames = listOf(90f),
                        plotType = TopPlot,
                    ),
                    Item(
                        plotViewList = botPlotListOfViews,
                        dropAreaView = ivTeePipeDropArea2,
                        dropAreaState = ItemState.Tee,
                        dropAreaRotation = 0f,
                        animationFrames = listOf(0f),
                        plotType = BotPlot,
                    ),
                ),
                gameGasmanViewModel = gasmanChildViewModel,
                jniActivityViewModel = jniActivityViewModel,
            )::onDrag
        )
    }

    override fun renderUiState(uiState: GasManUiState) {
    }

    companion object {
        /**
         * These values match the list sizes built in setupViews: 2 top views, 1 middle view and 2
         * bottom views.
         */
        const val TOP_PLOT_QUANTITY = 2
        const val MIDDLE_PLOT_QUANTITY = 1
        const val BOT_PLOT_QUANTITY = 2
    }
}
