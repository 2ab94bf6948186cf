/*
 * Runs a pipe-laying drag-and-drop game screen. It takes three view models from separate store
 * owners: the screen-level GasmanParentViewModel, the game-level GasmanGameViewModel and
 * JNIActivityViewModel. setupPlots registers the plot views with the game view model and installs
 * one ItemController as the root's drag listener. It then loads the opening JSON and sends the
 * start action. Two observers link the layers: the game state turning to processing triggers
 * animateGas on the screen view model, and a screen state with step above zero sends the
 * game-ended event once.
 */
package com.norvavex.bronline.game.gui.gasmangame.ui

import android.widget.ImageView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.helpers.AnimatedDrawableHelper
import com.norvavex.bronline.databinding.FragmentGasmanGameBinding
import com.norvavex.bronline.game.common.BaseFragment2
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.gasmangame.viewmodel.GasmanGameViewModel
import com.norvavex.bronline.game.gui.gasmangame.viewmodel.GasmanParentViewModel
import com.google.android.gms.common.annotation.KeepName
import app.ui2.ItemController
import dragitems.CornerPipePlot
import dragitems.Item
import dragitems.ItemState
import dragitems.StraightPipePlot
import dragitems.TeePipePlot
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import android.content.Context
import com.norvavex.bronline.game.common.initialJson
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import app.res.LayoutIds
import gasmanstate.GasManUiState

/**
 * Fragment for the gasman game
 */
class GasmanGameFragment : BaseFragment2<GasmanParentViewModel, GasManUiState>(LayoutIds.fragment_gasman_game) {

    /**
     * These counts go to updateState and match the number of views later added to each plot list:
     * three top, one middle and one bottom.
     */
    companion object {
        //Total quantity of top plots on the GUI
        const val TOP_PLOT_QUANTITY = 3

        //Total quantity of middle plots on the GUI
        const val MIDDLE_PLOT_QUANTITY = 1

        //Total quantity of bot plots on the GUI
        const val BOT_PLOT_QUANTITY = 1
    }

    /**
     * The NONE mode leaves the initializer unsynchronized, so first access from two threads at
     * once could run the producer twice. The cast throws if the producer's result is not a
     * ViewModelStoreOwner.
     */
    private val parentOwner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelOwnerProducer(
            this,
            1
        ).invoke() as ViewModelStoreOwner
    }

    /**
     * Same pattern as parentOwner, built by ChildOwnerProducer; it supplies the store for
     * gasmanChildViewModel.
     */
    private val childOwner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) {
        ChildOwnerProducer(
            this,
            3
        ).invoke() as ViewModelStoreOwner
    }

    /**
     * Supplies the store for jniActivityViewModel; the cast throws if the produced object is not a
     * ViewModelStoreOwner.
     */
    private val jniOwner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) {
        JniOwnerProducer(
            this,
            3
        ).invoke() as ViewModelStoreOwner
    }

    /**
     * The ViewModel lives in parentOwner's store (see ViewModelOwnerProducer). If that owner does not
     * implement HasDefaultViewModelProviderFactory, this fragment's default factory and empty
     * extras are used instead.
     */
    override val viewModel by ViewModelLazy(
        GasmanParentViewModel::class,
        { parentOwner.viewModelStore },
        {
            (parentOwner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
        },
        {
            (parentOwner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    )

    /**
     * This uses the same factory and extras fallback as viewModel, but on childOwner's store.
     * setupPlots and the ItemController both receive this instance.
     */
    val gasmanChildViewModel by ViewModelLazy(
        GasmanGameViewModel::class,
        { childOwner.viewModelStore },
        {
            (childOwner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
        },
        {
            (childOwner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    )

    /**
     * This view model is only handed to the ItemController as jniViewModel.
     */
    val jniActivityViewModel by ViewModelLazy(
        JNIActivityViewModel::class,
        { jniOwner.viewModelStore },
        {
            (jniOwner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
        },
        {
            (jniOwner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    )

    //List of available plots for dropping elements
    private val topPlotListOfViews = arrayListOf<ImageView>()
    /**
     * The middle list holds the tee-pipe plot and the bottom list the straight-pipe plot. The
     * lists start empty and are filled in setupPlots after initDropAreas has handed them to the
     * items.
     */
    private val middlePlotListOfViews = arrayListOf<ImageView>()
    private val botPlotListOfViews = arrayListOf<ImageView>()

    /**
     * Method that used to handle the drag and drop event for the gasman game
     */
    @KeepName
    private fun initDropAreas() {
        // The cast throws if binding() returns any other binding type.
        val binding = binding() as FragmentGasmanGameBinding

        // A bound reference to handleDrag on a single new ItemController receives every drag event
        // over the whole layout. Each of the five Items pairs a draggable view with the plot list
        // it may land on, its angle settings and its paired plot type. For example, the tee pipe
        // targets the middle plots and starts Unselected, while the other four start Standard.
        // Calling this again replaces the listener with a fresh controller.
        binding.root.setOnDragListener(
            ItemController(
                listOfItems = arrayListOf(
                    Item(
                        listAllPlotsToDrop = middlePlotListOfViews,
                        view = binding.ivTeePipeDropArea1,
                        initialStatus = ItemState.Unselected,
                        angleLimit = 180f,
                        listOfAccessAngles = listOf(180f),
                        nameOfPairedPlot = TeePipePlot
                    ),
                    Item(
                        listAllPlotsToDrop = topPlotListOfViews,
                        view = binding.ivCornerDropArea1,
                        initialStatus = ItemState.Standard,
                        angleLimit = 180f,
                        listOfAccessAngles = listOf(90f),
                        nameOfPairedPlot = CornerPipePlot
                    ),
                    Item(
                        listAllPlotsToDrop = topPlotListOfViews,
                        view = binding.ivCornerDropArea2,
                        initialStatus = ItemState.Standard,
                        angleLimit = 90f,
                        listOfAccessAngles = listOf(0f),
                        nameOfPairedPlot = CornerPipePlot
                    ),
                    Item(
                        listAllPlotsToDrop = topPlotListOfViews,
                        view = binding.ivCornerDropArea3,
                        initialStatus = ItemState.Standard,
                        angleLimit = 90f,
                        listOfAccessAngles = listOf(0f),
                        nameOfPairedPlot = CornerPipePlot
                    ),
                    Item(
                        listAllPlotsToDrop = botPlotListOfViews,
                        view = binding.ivStraightDropArea1,
                        initialStatus = ItemState.Standard,
                        angleLimit = 0f,
                        listOfAccessAngles = listOf(0f, 180f),
                        nameOfPairedPlot = StraightPipePlot
                    )
                ),
                viewModel = gasmanChildViewModel,
                jniViewModel = jniActivityViewModel
            )::handleDrag
        )
    }

    /**
     * Implementation of the UI state for the gasman game
     */
    override fun onUiStateChanged(uiState: GasManUiState) {
        // The gas animation done (animateGas advances the step), the game has ended: inferred,
        // nothing in the tree calls sendGameEnded.
        if (uiState.step > 0 && !isGameEnded) {
            // The flag is set before sending, so later states with step above zero do not send
            // sendGameEnded again.
            isGameEnded = true
            viewModel.sendGameEnded()
        }
    }

    /**
     * This plain field starts false on each new fragment instance and is not restored after
     * recreation.
     */
    private var isGameEnded = false

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }

    /**
     * Sets up the plots, their views and the drop areas for the gasman game
     */
    override fun setupPlots() {
        // The cast throws if the binding is not FragmentGasmanGameBinding.
        val binding = binding() as FragmentGasmanGameBinding

        with(gasmanChildViewModel) {
            // All five plot views start marked false, listed top 3, 2, 1, then middle and bottom,
            // along with the per-row counts 3, 1 and 1.
            updateState(
                mapOf(
                    binding.ivCornerPipeTopPlot3 to false,
                    binding.ivCornerPipeTopPlot2 to false,
                    binding.ivCornerPipeTopPlot1 to false,
                    binding.ivTeePipeMiddlePlot1 to false,
                    binding.ivStraightPipeBotPlot1 to false
                ),
                TOP_PLOT_QUANTITY,
                MIDDLE_PLOT_QUANTITY,
                BOT_PLOT_QUANTITY
            )
        }

        // This runs in its own coroutine so the observer does not block the launches below.
        // lifecycleScope is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            gasmanChildViewModel.observeGasState(lifecycleScope)
        }
        // Once the gas runs, the screen's game view model plays it out (as the other variants'
        // observers call animateGas).
        lifecycleScope.launch {
            // first suspends until a state with isProcessing arrives and then stops collecting.
            // animateGas therefore runs at most once, and never if the scope is cancelled first.
            gasmanChildViewModel.uiState.first { it.isProcessing }
            viewModel.animateGas()
        }

        // This runs while the three plot lists are still empty; they are filled just below.
        initDropAreas()

        // The top views are added in the order 3, 2, 1, the same order used in the updateState
        // map.
        topPlotListOfViews.addAll(
            listOf(
                binding.ivCornerPipeTopPlot3,
                binding.ivCornerPipeTopPlot2,
                binding.ivCornerPipeTopPlot1
            )
        )

        // Every plot view in each row goes through preparePlotView before resetAnimations runs
        // over the whole container.
        topPlotListOfViews.forEach {
            AnimatedDrawableHelper.preparePlotView(it)
        }

        middlePlotListOfViews.addAll(listOf(binding.ivTeePipeMiddlePlot1))

        middlePlotListOfViews.forEach {
            AnimatedDrawableHelper.preparePlotView(it)
        }

        botPlotListOfViews.addAll(listOf(binding.ivStraightPipeBotPlot1))

        botPlotListOfViews.forEach {
            AnimatedDrawableHelper.preparePlotView(it)
        }

        // This runs after all five plot views are prepared, so the reset covers them too.
        AnimatedDrawableHelper.resetAnimations(binding.containerRoot)

        // The engine's opening JSON ("i", "p"), then the game starts.
        viewModel.updateFromJson(initialJson())
        // initialJson() is called separately for the state update and the items update.
        // sendStartAction comes last, after both have loaded.
        viewModel.updateItemsFromJson(initialJson())
        viewModel.sendStartAction()
    }
}
