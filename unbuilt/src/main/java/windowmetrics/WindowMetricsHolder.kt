/*
 * Declares no members of its own. Its companion supplies a shared default c_2 instance and an
 * identity function that returns whatever holder it is given.
 */
package windowmetrics

import windowmetrics.c_2

interface WindowMetricsHolder {

    companion object Defaults {
        val Default: c_2 =
            c_2()
        val Identity: (WindowMetricsHolder) -> WindowMetricsHolder =
            ItemIdentity

        private object ItemIdentity : (WindowMetricsHolder) -> WindowMetricsHolder {
            override fun invoke(it: WindowMetricsHolder) = it
        }
    }
}
