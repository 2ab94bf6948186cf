package com.norvavex.bronline.game.gui.tuning.ui

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.norvavex.bronline.R
import com.norvavex.bronline.databinding.TuningBinding
import com.norvavex.bronline.game.core.extension.formatPrice
import com.norvavex.bronline.game.gui.tuning.data.TuneObj
import com.norvavex.bronline.game.gui.tuning.viewmodel.TuningDetailsListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The box of a present the engine gives ("p"): its title, the card (covered until tapped: the tap
 * opens the box on the engine, the cover goes after [REVEAL_MS]) with the present's cost.
 */
class DialogOpeningBox(
    context: Context,
    val viewModel: TuningDetailsListViewModel,
) : Dialog(context) {
    private val binding = TuningBinding.inflate(LayoutInflater.from(context), null)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val handler = Handler(Looper.getMainLooper())
    private var presentId = 0

    init {
        setContentView(binding.root)
        binding.boxCardInvisible.setOnClickListener(TuningBindingClickListener(binding, this))
        setOnDismissListener(TuningDismissListener(this))
        scope.launch { collectDialogOpeningBoxList() }
        scope.launch { collectDialogOpeningBoxCost() }
        scope.launch { viewModel.newPresentState.collect { binding.boxTitle.text = it.joinToString(" ") } }
    }

    /** The card stays covered while the box holds a present. */
    fun bindList(list: List<*>) {
        binding.boxCardInvisible.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    fun bindTune(tune: TuneObj) {
        presentId = tune.id
    }

    fun bindCost(cost: Int, currency: Int) {
        // Currency 1 is roubles, any other BC, as DonateUtils.currencySuffix tells them apart.
        val format = if (currency == 1) R.string.common_string_with_ruble else R.string.common_string_with_bc
        binding.boxCost.text = context.getString(format, formatPrice(cost.toLong()))
    }

    companion object {
        private const val REVEAL_MS = 300L

        @JvmStatic
        fun onCardClick(binding: TuningBinding, box: DialogOpeningBox) {
            box.viewModel.openBox(box.presentId)
            box.handler.postDelayed({ binding.boxCardInvisible.visibility = View.GONE }, REVEAL_MS)
        }

        @JvmStatic
        fun onDismissed(box: DialogOpeningBox) {
            box.scope.removeObservers()
            box.viewModel.closeBox()
        }
    }
}
