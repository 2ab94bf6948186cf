package com.norvavex.bronline.game.gui.electric.ui

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.core.extension.positionOf
import com.norvavex.bronline.game.gui.electric.viewmodel.ElectricViewModel
import com.norvavex.bronline.game.gui.electric.viewmodel.SumContactsTargetAreaAction
import com.norvavex.bronline.game.gui.electric.viewmodel.SumContactsViewModel
import com.norvavex.bronline.game.gui.electric.viewmodel.sendCloseScreen
import com.norvavex.bronline.game.gui.electric.viewmodel.sendStartMiniGame
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import dragdrop.DragAndDropCallback
import dragdrop.ViewPosition
import electric.findproblem.SumContactsUiState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The sum-contacts mini-game, shown in [ElectricHostFragment] and sharing its view model; its own
 * state is [SumContactsViewModel]'s. The player drags the three numbered bulbs onto the three
 * contacts; each pair of contacts is to give one of the sums. While the hand shows, it moves from
 * the second bulb to the second contact and back ([SumContactsPositionAction], [PointAnimatorListener],
 * [MoveAnimatorListener]). Won or lost, the game ends and the screen closes.
 */
class ElectricFragment : Fragment() {
    private var _binding: SumContactsBinding? = null

    val binding: SumContactsBinding
        get() = checkNotNull(_binding) { "binding read outside the view's lifetime" }

    /** Makes the game's own view model; set by the graph. */
    lateinit var factory: ViewModelProvider.Factory

    val electricViewModel: ElectricViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val sumContactsViewModel: SumContactsViewModel by viewModels { factory }

    fun viewModel(): SumContactsViewModel = sumContactsViewModel

    private var isClosing = false

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SumContactsBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contacts().forEachIndexed { index, contact -> contact.tag = index + 1 }
        circles().forEachIndexed { index, circle ->
            circle.tag = index + 1
            setDragListener(circle)
        }
        viewModel().newGame(contacts().map { it.id })
        viewModel()._state.update { it.copy(instructionsAndHints = electricViewModel.uiState.value.hintsAndInstructions) }
        updateSelection(viewModel().selectedItems())
        electricViewModel.launchInScope { electricViewModel.sendStartMiniGame() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel().uiState.collect { state ->
                with(binding) {
                    tvSumContactsSumOne.text = state.sumOne.toString()
                    tvSumContactsSumTwo.text = state.sumTwo.toString()
                    tvSumContactsSumThree.text = state.sumThree.toString()
                    tvSumContactsContactOne.text = state.textOne.takeIf { it != -10 }?.toString().orEmpty()
                    tvSumContactsContactTwo.text = state.textTwo.takeIf { it != -10 }?.toString().orEmpty()
                    tvSumContactsContactThree.text = state.textThree.takeIf { it != -10 }?.toString().orEmpty()
                    ivSumContactsCircleOne.text = state.bulbTextOne.toString()
                    ivSumContactsCircleTwo.text = state.bulbTextTwo.toString()
                    ivSumContactsCircleThree.text = state.bulbTextThree.toString()
                    ivSumContactsHand.visibility = if (state.isHandShow) View.VISIBLE else View.INVISIBLE
                    tvSumContactsHint.text = if (state.isHintShow) state.hintText else ""
                }
                if (state.isWin != null && !isClosing) {
                    isClosing = true
                    electricViewModel.launchInScope { electricViewModel.sendCloseScreen() }
                }
            }
        }
        binding.root.post(SumContactsPositionAction(binding, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** A bulb let go over a view (`MultiLambda2` kind 0). */
    fun onDrop(event: DragAndDropCallback) {
        val fragment = this
        // If the drop target or its id is null, the selection is left untouched, but the
        // action below is still launched.
        event.dropTarget?.id?.let {
            fragment.viewModel().selectedItems().remove(it)
            // The selection is refreshed before the action is launched, so the action starts
            // after the dropped id has been removed.
            fragment.updateSelection(fragment.viewModel().selectedItems())
        }
        val viewModel = fragment.viewModel()
        viewModel.launchInScope(SumContactsTargetAreaAction(event, viewModel, null))
    }

    /** The contacts still free ([ids]) show gray, the taken ones green. */
    fun updateSelection(ids: List<Int>) {
        contacts().forEach { contact ->
            contact.setBackgroundResource(if (contact.id in ids) R.color.gray else R.color.green)
        }
    }

    /** The hand goes to [handPosition], then on to the second contact. */
    fun moveHand(handPosition: ViewPosition) {
        val binding = _binding ?: return
        animateHand(binding, handPosition, PointAnimatorListener(this, binding.tvSumContactsContactTwo.positionOf()))
    }

    /** The hand goes to [endPoint], then back to the second bulb. */
    fun animateToPoint(endPoint: ViewPosition) {
        val binding = _binding ?: return
        animateHand(binding, endPoint, MoveAnimatorListener(this, binding.ivSumContactsCircleTwo.positionOf()))
    }

    private fun animateHand(binding: SumContactsBinding, to: ViewPosition, listener: android.animation.Animator.AnimatorListener) {
        ObjectAnimator.ofPropertyValuesHolder(
            binding.ivSumContactsHand,
            PropertyValuesHolder.ofFloat(View.X, to.x),
            PropertyValuesHolder.ofFloat(View.Y, to.y),
        ).apply {
            duration = HAND_MOVE_MS
            addListener(listener)
            start()
        }
    }

    /** A bulb follows the finger; let go, it goes back and the drop is handed on with the contact under the finger. */
    @SuppressLint("ClickableViewAccessibility")
    private fun setDragListener(circle: View) {
        var startX = 0f
        var startY = 0f
        var downX = 0f
        var downY = 0f
        circle.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startX = view.x
                    startY = view.y
                    downX = event.rawX
                    downY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    view.x = startX + event.rawX - downX
                    view.y = startY + event.rawY - downY
                }
                MotionEvent.ACTION_UP -> {
                    view.x = startX
                    view.y = startY
                    val target = contacts().firstOrNull { contact ->
                        val location = IntArray(2)
                        contact.getLocationInWindow(location)
                        Rect(location[0], location[1], location[0] + contact.width, location[1] + contact.height)
                            .contains(event.rawX.toInt(), event.rawY.toInt())
                    }
                    onDrop(DragAndDropCallback(view, target))
                }
            }
            true
        }
    }

    private fun contacts(): List<TextView> =
        with(binding) { listOf(tvSumContactsContactOne, tvSumContactsContactTwo, tvSumContactsContactThree) }

    private fun circles(): List<TextView> =
        with(binding) { listOf(ivSumContactsCircleOne, ivSumContactsCircleTwo, ivSumContactsCircleThree) }

    private companion object {
        const val HAND_MOVE_MS = 1000L
    }
}

/**
 * The tutorial hand goes on moving while it shows: the tree's `isComplete`, which the hand's
 * animator listeners read and no state holds, read as [SumContactsUiState.isHandShow] (inferred).
 */
val SumContactsUiState.isComplete: Boolean
    get() = isHandShow
