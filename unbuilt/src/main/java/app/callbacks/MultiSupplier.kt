/*
 * No-argument callback that runs one of several unrelated actions chosen by the kind code, casting
 * the target to what that branch needs. Some branches return a value (a scroll check, an
 * animation, a fragment, a view model or the target itself), others act for their side effect and
 * return Unit. The last branch enqueues a work chain: it rejects chains that list any of their own
 * ids as prerequisites, then validates and processes the chain inside one database transaction and
 * schedules work only if processing asked for it.
 */
package app.callbacks

import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import com.norvavex.bronline.R
import com.norvavex.bronline.game.common.BaseDialog
import com.norvavex.bronline.game.core.extension.launchJob
import com.norvavex.bronline.game.gui.bprewards.BpRewardsModel
import com.norvavex.bronline.game.gui.bprewards.BpRewardsTask
import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerModel
import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerTask
import com.norvavex.bronline.game.gui.fractions.FractionsHost
import com.norvavex.bronline.game.gui.gasmangame.ui.GasmanGameFragment
import com.norvavex.bronline.game.gui.taxiorder.TaxiService
import com.norvavex.bronline.game.gui.tuning.TuningFragment
import com.norvavex.bronline.game.gui.tuning.viewmodel.DetailsListViewModel
import com.norvavex.bronline.game.gui.woundsystem.WoundSystemHost
import java.util.HashSet
import state.ToggleState
import workqueue.SchedulerDispatcher
import workqueue.WorkChain
import workutils.EnqueueChecks
import workutils.EnqueueProcessor

public class MultiSupplier(
    private val target: Any?,
    private val kind: Int,
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val scrollState = target as ScrollPositionState
            // True while the position is below its maximum, meaning there is still room to scroll
            // forward.
            scrollState.valueState.intValue < scrollState.maxValueState.intValue
        }
        1 -> {
            val toggled = (target as ToggleState).toggled
            toggled.value = !toggled.value
            Unit
        }
        2 -> {
            val dialog = target as BaseDialog
            AnimationUtils.loadAnimation(dialog.context, R.anim.button_click)
        }
        3 -> target as FractionsHost
        4 -> {
            val fragment = target as GasmanGameFragment
            // requireParentFragment throws IllegalStateException when the fragment has no parent
            // fragment.
            fragment.requireParentFragment()
        }
        5 -> {
            val fragment = target as TuningFragment
            // The provider keeps the view model scoped to this fragment, so repeated calls return
            // the same instance created by the fragment's factory.
            ViewModelProvider(fragment, fragment.detailsListFactory).get(DetailsListViewModel::class.java)
        }
        6 -> WoundSystemHost.createViewModel(target as WoundSystemHost)
        7 -> {
            val model = target as BpRewardsModel
            model.launchJob(BpRewardsTask(model, null))
            Unit
        }
        8 -> {
            val model = target as CatchStreamerModel
            model.launchJob(CatchStreamerTask(model, null))
            Unit
        }
        9 -> {
            (target as (TaxiService) -> Any?).invoke(TaxiService.YANDEX_TAXI)
            Unit
        }
        else -> {
            val chain = target as WorkChain
            val workManager = chain.workManager
            val visited = HashSet<String>()
            visited.addAll(chain.ids)
            val prerequisites = WorkChain.prerequisiteIds(chain)
            var hasCycles = false
            val iterator = visited.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    visited.removeAll(chain.ids)
                    break
                }
                // Any chain id found among the prerequisite ids counts as a cycle and stops the
                // scan.
                if (prerequisites.contains(iterator.next())) {
                    hasCycles = true
                    break
                }
            }
            if (hasCycles) {
                throw IllegalStateException("WorkContinuation has cycles ($chain)")
            }
            val database = workManager.database
            val configuration = workManager.configuration
            // Marked successful only after both validate and process return; endTransaction runs
            // in the finally block even when one throws.
            database.beginTransaction()
            val needsScheduling: Boolean
            try {
                EnqueueChecks.validate(database, configuration, chain)
                needsScheduling = EnqueueProcessor.process(chain)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            // Scheduling happens after the transaction has ended, and only when processing
            // reported that it is needed.
            if (needsScheduling) {
                SchedulerDispatcher.schedule(configuration, workManager.database, workManager.schedulers)
            }
            Unit
        }
    }
}
