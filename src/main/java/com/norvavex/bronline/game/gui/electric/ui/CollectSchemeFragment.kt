package com.norvavex.bronline.game.gui.electric.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.norvavex.bronline.R
import com.norvavex.bronline.databinding.CollectSchemeBinding
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.gui.electric.viewmodel.ElectricScreenViewModel
import com.norvavex.bronline.game.gui.electric.viewmodel.ElectricViewModel
import com.norvavex.bronline.game.gui.electric.viewmodel.sendCloseScreen
import com.norvavex.bronline.game.gui.electric.viewmodel.sendStartMiniGame
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2

/**
 * The collect-scheme mini-game, shown in [ElectricHostFragment] and sharing its view model. Its own
 * state is [ElectricScreenViewModel]'s. [setRandom] lights some of the two schemes' bulbs; the
 * player taps the lit bulbs in their numbers' order (scheme, then place) before the 60 s of
 * [CollectSchemeCountdownTimer] run out. Either way the game is over and the screen closes.
 */
class CollectSchemeFragment : Fragment() {
    private var _binding: CollectSchemeBinding? = null

    val binding: CollectSchemeBinding
        get() = checkNotNull(_binding) { "binding read outside the view's lifetime" }

    /** Makes the game's own view model; set by the graph. */
    lateinit var factory: ViewModelProvider.Factory

    val viewModel: ElectricViewModel by viewModels(ownerProducer = { requireParentFragment() })

    val screenViewModel: ElectricScreenViewModel by viewModels { factory }

    val timerController = TimerController()

    private var timer: CollectSchemeCountdownTimer? = null

    /** The lit bulbs' numbers in the order they are to be tapped. */
    private var bulbColorClickCorrect: List<Int> = emptyList()

    private var clickCount = 0

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CollectSchemeBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRandom()
        screenViewModel.advanceStage()
        viewModel.launchInScope { viewModel.sendStartMiniGame() }
        timer = CollectSchemeCountdownTimer(this).also { it.start() }
        timerController.setRunning(true)
    }

    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
        _binding = null
    }

    /** The bulbs to tap ([setRandom]'s numbers); each bulb's tap is [onBulbClick] with its number. */
    fun setRandomBulbs(bulbColorClickCorrect: List<Int>) {
        this.bulbColorClickCorrect = bulbColorClickCorrect
        clickCount = 0
        bulbs().forEach { (bulb, number) -> bulb.setOnClickListener { onBulbClick(it, number) } }
    }

    /** A lit bulb tapped in its turn goes out; the last one wins the game. Other taps do nothing. */
    fun onBulbClick(bulb: View, number: Int) {
        if (screenViewModel.uiState.value.stage != 2 || bulbColorClickCorrect.getOrNull(clickCount) != number) return
        bulb.setBackgroundResource(R.drawable.electric_bulb_off)
        clickCount++
        if (clickCount == bulbColorClickCorrect.size) finishGame()
    }

    private fun finishGame() {
        timer?.cancel()
        screenViewModel.setStage()
        viewModel.launchInScope { viewModel.sendCloseScreen() }
    }

    private fun bulbs() = with(binding) {
        listOf(
            ivCollectSchemeBulbColorSchemeOneOne to 11,
            ivCollectSchemeBulbColorSchemeOneTwo to 12,
            ivCollectSchemeBulbColorSchemeOneThree to 13,
            ivCollectSchemeBulbColorSchemeOneFour to 14,
            ivCollectSchemeBulbColorSchemeOneFive to 15,
            ivCollectSchemeBulbColorSchemeTwoOne to 21,
            ivCollectSchemeBulbColorSchemeTwoTwo to 22,
            ivCollectSchemeBulbColorSchemeTwoThree to 23,
            ivCollectSchemeBulbColorSchemeTwoFour to 24,
            ivCollectSchemeBulbColorSchemeTwoFive to 25,
        )
    }

    /** Whether the game's time runs; once it stops before the scheme is collected, the game is lost. */
    inner class TimerController {
        var isRunning = false
            private set

        fun setRunning(running: Boolean) {
            isRunning = running
            if (!running && screenViewModel.uiState.value.stage == 2) finishGame()
        }
    }
}
