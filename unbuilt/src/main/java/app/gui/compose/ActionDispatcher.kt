/*
 * Packs one of several no-argument actions into a single function object, chosen by kind at
 * construction. At call time, target is cast to the type that kind expects, so a mismatched target
 * throws ClassCastException only when invoked. Kinds 0, 3, 4 and 5 launch a coroutine object on a
 * view model and return Unit. Kinds 1 and 2 return whatever the called method returns. Any other
 * kind cancels and reschedules WorkManager jobs.
 */
package app.gui.compose

import android.app.job.JobScheduler
import android.os.Build

import com.norvavex.bronline.game.core.extension.launchCoroutine
import com.norvavex.bronline.game.gui.activetask.ActiveTaskCoroutine
import com.norvavex.bronline.game.gui.activetask.ActiveTaskViewModel
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel
import com.norvavex.bronline.game.gui.admintools.SendButtonCoroutine
import com.norvavex.bronline.game.gui.bprewards.BpRewardsDialogYesClickJob
import com.norvavex.bronline.game.gui.bprewards.BpRewardsViewModel
import com.norvavex.bronline.game.gui.entertainmentsystem.EntertainmentSystem
import com.norvavex.bronline.game.gui.gasmangame.ui.CatchStreamerPlayWithContent
import com.norvavex.bronline.game.gui.rent.RentButtonClickCoroutine
import com.norvavex.bronline.game.gui.rent.RentViewModel

import jobs.JobSchedulerHelper
import jobs.WorkJobSchedulers
import work.WorkManagerCore
import work.WorkSchedulers

/**
 * Implements () -> Any?, the same type as RentDialogLayout's callbacks, so an instance can be
 * passed wherever such a lambda is expected.
 */
class ActionDispatcher(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val viewModel = target as RentViewModel
            viewModel.launchCoroutine(RentButtonClickCoroutine(viewModel, 3, null))
            Unit
        }

        1 -> EntertainmentSystem.invokeAction(target as EntertainmentSystem)
        // requireActivity throws IllegalStateException if the fragment is not attached; otherwise
        // the activity itself is the result.
        2 -> (target as CatchStreamerPlayWithContent).requireActivity()
        3 -> {
            val viewModel = target as ActiveTaskViewModel
            viewModel.launchCoroutine(ActiveTaskCoroutine(viewModel, 1, null))
            Unit
        }

        4 -> {
            val viewModel = target as BpRewardsViewModel
            viewModel.launchCoroutine(BpRewardsDialogYesClickJob(viewModel, null))
            Unit
        }

        5 -> {
            val viewModel = target as AdminToolsViewModel
            viewModel.launchCoroutine(SendButtonCoroutine(viewModel, 1, 11, null))
            Unit
        }

        else -> {
            // Cancels every scheduled job, resets the scheduled state and schedules the work again
            val manager = target as WorkManagerCore
            val workDatabase = manager.workDatabase
            val context = manager.context
            // The extra cancellation through WorkManager's job schedulers runs only on API 34 and
            // above. Older levels rely on the loop below alone.
            if (Build.VERSION.SDK_INT >= 34) {
                WorkJobSchedulers.forWorkManager(context).cancelAll()
            }
            // "jobscheduler" is the value of Context.JOB_SCHEDULER_SERVICE. The nullable cast
            // passes a missing service to getPendingJobs as null.
            val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
            val pendingJobs = JobSchedulerHelper.getPendingJobs(context, jobScheduler)
            // A null or empty list skips the loop, and the code then goes straight on to
            // rescheduling.
            if (pendingJobs != null && !pendingJobs.isEmpty()) {
                for (info in pendingJobs) {
                    JobSchedulerHelper.cancelJob(jobScheduler, info.id)
                }
            }
            workDatabase.K().z()
            // Scheduling comes last, after all cancels and the database call above, so the work is
            // queued again from the manager's configuration and schedulers.
            WorkSchedulers.schedule(manager.configuration, workDatabase, manager.schedulers)
            Unit
        }
    }
}
