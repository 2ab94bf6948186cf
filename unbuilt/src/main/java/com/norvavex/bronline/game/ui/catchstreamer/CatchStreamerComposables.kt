/*
 * Holds four private composable lambdas, each of which builds a lambda from an ActiveTask or
 * BpRewards factory with argument 1 and invokes it. getCatchStreamerLambda returns only the first
 * of these.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.runtime.Composable
import com.norvavex.bronline.game.ui.activetask.ActiveTaskActionsLambda
import com.norvavex.bronline.game.ui.activetask.ActiveTaskArrowLambda
import com.norvavex.bronline.game.ui.activetask.ActiveTaskIconLambda
import com.norvavex.bronline.game.ui.bprewards.BpRewardsComposeLambda

object CatchStreamerComposables {

    private var lambdaNeg1385317091: @Composable () -> Unit = { ActiveTaskIconLambda(1)() }

    private var lambda549674048: @Composable () -> Unit = { ActiveTaskActionsLambda(1)() }

    private var lambdaNeg330929504: @Composable () -> Unit = { ActiveTaskArrowLambda(1)() }

    private var lambda1531322048: @Composable () -> Unit = { BpRewardsComposeLambda(1)() }

    @JvmStatic
    fun getCatchStreamerLambda(): @Composable () -> Unit = lambdaNeg1385317091
}
