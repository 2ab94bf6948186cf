package com.norvavex.bronline.game.gui.electric.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norvavex.bronline.databinding.ElectricFindProblemBinding
import com.norvavex.bronline.game.core.extension.getViewBounds
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.core.extension.positionOf
import com.norvavex.bronline.game.gui.electric.viewmodel.ElectricViewModel
import com.norvavex.bronline.game.gui.electric.viewmodel.sendCloseScreen
import com.norvavex.bronline.game.gui.electric.viewmodel.sendStartMiniGame
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The find-problem mini-game, shown in [ElectricHostFragment] and sharing its view model, whose
 * `findProblemState` ([electric.findproblem.FindProblemUiState]) it shows. The tree holds only the
 * places its tutorial hand goes to (the merged lambdas' kind-0 branches, written below); the next
 * button leads from hint to hint, and past the last one the game is done (inferred).
 */
class ElectricFindProblemFragment : Fragment() {
    private var _binding: ElectricFindProblemBinding? = null

    val binding: ElectricFindProblemBinding
        get() = checkNotNull(_binding) { "binding read outside the view's lifetime" }

    val viewModel: ElectricViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ElectricFindProblemBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.findProblemState.update {
            it.copy(instructionsAndHints = viewModel.uiState.value.hintsAndInstructions, isHintShow = true)
        }
        viewModel.launchInScope { viewModel.sendStartMiniGame() }
        binding.btnFindProblemNext.setOnClickListener { onNextClick() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.findProblemState.collect { state ->
                binding.ivFindProblemHand.visibility = if (state.isHintShow) View.VISIBLE else View.INVISIBLE
                binding.tvFindProblemHint.text = if (state.isHintShow) state.getCurrentHintText else ""
                val hint = state.getCountHint()
                binding.root.post { _binding?.let { moveHand(it, hint) } }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** The next hint; past the last one the game is won and the screen closes. */
    fun onNextClick() {
        val state = viewModel.findProblemState.value
        if (state.isWin) return
        if (state.getCountHint() < LAST_HINT) {
            viewModel.findProblemState.update { it.copy(countHint = it.getCountHint() + 1) }
        } else {
            viewModel.findProblemState.update { it.copy(isHintShow = false, isWin = true) }
            viewModel.launchInScope { viewModel.sendCloseScreen() }
        }
    }

    /** Puts the hand on what hint [hint] points at (which hint points where: chosen). */
    private fun moveHand(binding: ElectricFindProblemBinding, hint: Int) {
        when (hint) {
            1 -> handToFuse(binding)
            2 -> handToProbe(binding)
            3 -> handToVoltagePoint(binding)
            4 -> handToElementTwo(binding)
            else -> handToNext(binding)
        }
    }

    /** `ElectricSwitchAction` kind 0. */
    private fun handToFuse(binding: ElectricFindProblemBinding) {
        val breakerPosition = binding.ivFindProblemFuseGrayOne.positionOf()
        // The hand's top-left corner is placed on the first gray fuse.
        binding.ivFindProblemHand.x = breakerPosition.x
        binding.ivFindProblemHand.y = breakerPosition.y
    }

    /** `BlockAction5` (`ElectricBlockAction.kt`) kind 0. */
    private fun handToProbe(binding: ElectricFindProblemBinding) {
        val targetPoint = getViewBounds(binding.blockFindProblemProbeRed)
        // Example: an 80×120 probe moves the hand 40 left and 30 up from the bounds point.
        // Integer division truncates.
        binding.ivFindProblemHand.x = targetPoint.x - binding.blockFindProblemProbeRed.width / 2
        binding.ivFindProblemHand.y = targetPoint.y - binding.blockFindProblemProbeRed.height / 4
    }

    /** `HandAction3` (`ElectricHandAction.kt`) kind 0. */
    private fun handToVoltagePoint(binding: ElectricFindProblemBinding) {
        val targetPoint = getViewBounds(binding.ivFindProblemVoltagePointRedOne)
        // Shifts the hand left by half the point's width. For example, x = 300 and width = 40
        // give 280. The width is an integer, so odd widths round toward zero.
        binding.ivFindProblemHand.x = targetPoint.x - binding.ivFindProblemVoltagePointRedOne.width / 2
        binding.ivFindProblemHand.y = targetPoint.y
    }

    /** `ElectricSwitchAction2` kind 0. */
    private fun handToElementTwo(binding: ElectricFindProblemBinding) {
        val handPosition = binding.blockFindProblemElementTwo.positionOf()
        // The hand is shifted left by half the block's width. For example, a 200 px block
        // puts it 100 px left of the block's position.
        binding.ivFindProblemHand.x = handPosition.x - binding.blockFindProblemElementTwo.width / 2
        binding.ivFindProblemHand.y = handPosition.y
    }

    /** `ElectricFindProblemAction3` kind 0. */
    private fun handToNext(binding: ElectricFindProblemBinding) {
        val point = getViewBounds(binding.btnFindProblemNext)
        // Places the hand a third of the button's width to the right and a third of its height
        // above. For example, a 90×60 button gives +30 and -30.
        binding.ivFindProblemHand.x = point.x + (binding.btnFindProblemNext.width / 3)
        binding.ivFindProblemHand.y = point.y - (binding.btnFindProblemNext.height / 3)
    }

    private companion object {
        /** The state's hints run 1 to 8 (its getters read no more). */
        const val LAST_HINT = 8
    }
}
