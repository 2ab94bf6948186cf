/*
 * Each branch casts target to the type it needs, so a kind paired with the wrong target throws
 * ClassCastException. A branch returns its value where it produces one and Unit otherwise, and any
 * kind above 6 falls to the last branch.
 */
package com.norvavex.bronline.game.gui.donate.ui

import android.content.Context
import androidx.core.os.bundleOf
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel
import com.norvavex.bronline.game.gui.fractions.FractionsScreen
import com.norvavex.bronline.launcher.fragments.NicknameFragment
import k0.e1_2

// Several small callbacks sharing one class; [kind] selects the one that runs on [target].
class DonateLambdaDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return (target as DonateFragment2).requireParentFragment()
            1 -> { (target as FractionsScreen).getViewPagerState().selectTab(0); return Unit }
            2 -> { (target as NicknameFragment).javaClass; return Unit }
            3 -> {
                // checkNotNull throws IllegalStateException with this message when cacheDir is
                // null; mkdirs returns false without error if the directory already exists.
                val cacheDir = checkNotNull((target as Context).cacheDir) { "cacheDir == null" }
                cacheDir.mkdirs()
                return cacheDir
            }
            4 -> return (target as e1_2).p.b()
            5 -> { (target as AdminToolsViewModel).setScreenType(6); return Unit }
            6 -> { val l = target as p1.l_2; val bundle = bundleOf(); l.b.b(bundle); return if (bundle.isEmpty) null else bundle }
            else -> { (target as y.n_2).f = false; return Unit }
        }
    }
}
