/*
 * Packs a target and a branch number into a one-argument callback. Branches 0 and 1 forward a
 * nullable Int or Boolean to a static handler. Branch 2 launches a report coroutine. The default
 * branch builds an instance through a wrapped factory and records its value in a shared,
 * lock-guarded field.
 */
package com.norvavex.bronline.game.gui.fractions

import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel
import com.norvavex.bronline.game.gui.admintools.SendReportButtonCoroutine
import com.norvavex.bronline.game.core.extension.launchJob
import com.norvavex.bronline.game.gui.tuning.ui.UILayoutTuningCollapse
import q1.f_2
import q1.k_2
import q1.m_2

class FractionsValueCallback(val target: Any, val branch: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (branch) {
            // The value is cast as Int?, so a null value reaches onPositionChanged unchanged.
            0 -> return FractionsScreen.onPositionChanged(target as FractionsScreen, value as Int?)
            1 -> return UILayoutTuningCollapse.onCollapseChanged(target as UILayoutTuningCollapse, value as Boolean?)
            2 -> {
                (target as AdminToolsViewModel).launchJob(
                    SendReportButtonCoroutine(
                        target as AdminToolsViewModel,
                        1,
                        null
                    )
                )
                return Unit
            }

            else -> {
                // Calls the wrapped factory with the value, and the resulting instance is also
                // what this branch returns.
                val viewInstance = (target as (k_2) -> f_2).invoke(value as k_2)
                // The shared id set is only updated while holding its lock
                synchronized(m_2.c) {
                    // Reading d and assigning it again under one lock means two concurrent callers
                    // cannot overwrite each other's result.
                    m_2.d = m_2.d.j(viewInstance.g())
                }
                return viewInstance
            }
        }
    }
}
