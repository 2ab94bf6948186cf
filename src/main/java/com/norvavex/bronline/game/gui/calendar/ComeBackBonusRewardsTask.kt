/*
 * Builds the comeback bonus calendar rewards from the "vbl" array of the JSON and the shared day,
 * vehicle, skin and award-type lists. It stores that list and the int getLastOpenedReward derives
 * from it in two caller-owned Ref holders. Both calls get false as their third argument.
 */
package com.norvavex.bronline.game.gui.calendar

import androidx.concurrent.futures.g_2
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsAwardsDto
import com.norvavex.bronline.game.model.remote.response.calendar.CalendarRewardsDto
import com.norvavex.bronline.game.model.remote.response.skins.SkinsDTO
import com.norvavex.bronline.game.model.remote.response.vehicles.VehiclesDTO
import bonus.BonusReward
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class ComeBackBonusRewardsTask(
    private val comeBackBonusRewards: Ref.ObjectRef<List<BonusReward>>,
    private val json: JSONObject,
    private val lastOpenedComeBackBonusReward: Ref.IntRef,
    private val viewModel: CalendarViewModel,
    private val minLevel: Int,
    private val comeBackBonusDaysRewards: List<CalendarRewardsDto>,
    private val vehiclesList: List<VehiclesDTO>,
    private val skinsList: List<SkinsDTO>,
    private val listOfAwardsTypes: List<BpRewardsAwardsDto?>
) {

    suspend operator fun invoke() {
        // A missing or non-array "vbl" key, or a null result of g_2.i, skips buildRewards entirely
        // and stores an empty list.
        comeBackBonusRewards.element = json.optJSONArray("vbl")?.let { g_2.i(it) }?.let {
            buildRewards(
                viewModel,
                minLevel,
                false,
                it,
                comeBackBonusDaysRewards,
                vehiclesList,
                skinsList,
                listOfAwardsTypes
            )
        } ?: emptyList()
        // This reads the list just stored, so it must stay after the assignment; with no "vbl"
        // data it receives an empty list.
        lastOpenedComeBackBonusReward.element = getLastOpenedReward(
            viewModel, comeBackBonusRewards.element, false
        )
    }

}
