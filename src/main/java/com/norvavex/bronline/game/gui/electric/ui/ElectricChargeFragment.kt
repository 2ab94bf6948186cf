package com.norvavex.bronline.game.gui.electric.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norvavex.bronline.databinding.ElectricChargeBinding
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.core.extension.launchUpdate
import com.norvavex.bronline.game.core.utils.ElectricProgressUpdater
import com.norvavex.bronline.game.gui.electric.viewmodel.ElectricViewModel
import com.norvavex.bronline.game.gui.electric.viewmodel.sendCloseScreen
import com.norvavex.bronline.game.gui.electric.viewmodel.sendStartMiniGame
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The raise-charge mini-game, shown in [ElectricHostFragment] and sharing its view model. The
 * attach button pulses until the player attaches; then the hand pulses, and its tap raises the
 * charge bar. Past the marker the charge runs and the hand holds or lets it go on; a full bar ends
 * the game and closes the screen.
 */
class ElectricChargeFragment : Fragment() {
    private var _binding: ElectricChargeBinding? = null

    val binding: ElectricChargeBinding
        get() = checkNotNull(_binding) { "binding read outside the view's lifetime" }

    val viewModel: ElectricViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /** Raises the bar to full. */
    var raiseAnimator: ValueAnimator? = null

    private var pulseButtonJob: Job? = null
    private var raiseAnimationJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ElectricChargeBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRaiseCharge(this, binding)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.chargeState.collect { state ->
                binding.pbRaiseCharge.progressListener =
                    if (state.setBinding) ChargeProgressListener(this@ElectricChargeFragment, MARKER) else null
            }
        }
    }

    override fun onDestroyView() {
        raiseAnimator?.cancel()
        super.onDestroyView()
        _binding = null
    }

    fun onChargeComplete() {
        viewModel.launchInScope { viewModel.sendCloseScreen() }
    }

    /** The bar is under the marker: a tap on the hand raises it. */
    fun onChargeCancelled() {
        binding.ivRaiseChargeHand.setOnClickListener(ElectricClickListener(this))
    }

    /** Stops the hand's pulse. */
    fun cancelRaiseAnimation() {
        raiseAnimationJob?.cancel()
    }

    /** Marks the charged part of the bar. */
    fun updateChargeProgress() {
        binding.pbRaiseCharge.secondaryProgress = binding.pbRaiseCharge.progress
    }

    /** The hand holds the charge, or lets it go on. */
    fun onRaiseChargeHandClick(binding: ElectricChargeBinding) {
        viewModel.chargeState.update { it.copy(isPaused = !it.isPaused) }
        if (viewModel.chargeState.value.isPaused) raiseAnimator?.pause() else raiseAnimator?.resume()
    }

    fun resetProgress(progressBar: ProgressBar) {
        progressBar.progress = 0
    }

    companion object ElectricChargeCompanion {
        /** The Java pieces' name for this companion. */
        @JvmField
        val Companion = ElectricChargeCompanion

        /** Where the charge starts on the bar (hundredths). */
        const val MARKER = 0.3f

        private const val RAISE_DURATION_MS = 3000L

        @JvmStatic
        fun setupRaiseCharge(fragment: ElectricChargeFragment, binding: ElectricChargeBinding) {
            binding.btnRaiseChargeAttach.setOnClickListener { onAttachClick(fragment, it) }
            binding.ivRaiseChargeHand.setOnClickListener(ElectricClickListener(fragment))
            fragment.pulseButtonJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.startPulseButtonCoroutine(this)
            }
        }

        /** The player attaches the charger: the game starts and the hand shows. */
        @JvmStatic
        fun onAttachClick(fragment: ElectricChargeFragment, view: View) {
            val viewModel = fragment.viewModel
            if (viewModel.chargeState.value.stage != 1) return
            fragment.pulseButtonJob?.cancel()
            viewModel.launchInScope { viewModel.sendStartMiniGame() }
            viewModel.launchUpdate { copy(stage = 2, isRaiseHand = true) }
            val binding = fragment.binding
            binding.ivRaiseChargeHand.visibility = View.VISIBLE
            fragment.raiseAnimationJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.startPulseImageChargeCoroutine(this, binding.ivRaiseChargeHand)
            }
        }

        /** A tap on the hand raises the charge bar to full. */
        @JvmStatic
        fun onElectricClick(fragment: ElectricChargeFragment) {
            if (fragment.raiseAnimator != null || fragment.viewModel.chargeState.value.stage == 1) return
            val bar = fragment.binding.pbRaiseCharge
            fragment.raiseAnimator = ValueAnimator.ofInt(bar.progress, 100).apply {
                duration = RAISE_DURATION_MS
                addUpdateListener(ElectricProgressUpdater(bar))
                addListener(ProgressResetAnimatorListener(fragment, bar))
                start()
            }
        }
    }
}
