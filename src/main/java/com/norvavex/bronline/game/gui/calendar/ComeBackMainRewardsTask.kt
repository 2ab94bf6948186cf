/*
 * Builds the comeback main rewards from a status list the caller passes in, not from JSON, and
 * stores them in a caller-owned Ref holder. It then stores the value getLastOpenedReward derives
 * from that list in an IntRef. It passes true as the third argument to both calls.
 */
package com.norvavex.bronline.game.gui.calendar

import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsAwardsDto
import com.norvavex.bronline.game.model.remote.response.calendar.CalendarRewardsDto
import com.norvavex.bronline.game.model.remote.response.skins.SkinsDTO
import com.norvavex.bronline.game.model.remote.response.vehicles.VehiclesDTO
import bonus.BonusReward
import kotlin.jvm.internal.Ref

class ComeBackMainRewardsTask(
    private val comeBackMainRewards: Ref.ObjectRef<List<BonusReward>>,
    private val comeBackMainRewardsStatus: List<Int>?,
    private val lastOpenedComeBackMainReward: Ref.IntRef,
    private val viewModel: CalendarViewModel,
    private val minLevel: Int,
    private val comeBackMainDaysRewards: List<CalendarRewardsDto>,
    private val vehiclesList: List<VehiclesDTO>,
    private val skinsList: List<SkinsDTO>,
    private val listOfAwardsTypes: List<BpRewardsAwardsDto?>
) {

    suspend operator fun invoke() {
        // A null comeBackMainRewardsStatus skips buildRewards and stores an empty list; a non-null
        // empty list is still passed through to buildRewards.
        comeBackMainRewards.element = comeBackMainRewardsStatus?.let {
            buildRewards(
                viewModel,
                minLevel,
                true,
                it,
                comeBackMainDaysRewards,
                vehiclesList,
                skinsList,
                listOfAwardsTypes
            )
        } ?: emptyList()
        // This reads comeBackMainRewards.element, so it must come after the assignment above; its
        // true flag matches the one given to buildRewards.
        lastOpenedComeBackMainReward.element = getLastOpenedReward(
            viewModel, comeBackMainRewards.element, true
        )
    }

}
