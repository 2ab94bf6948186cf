/*
 * Builds the regular bonus calendar rewards from the "bl" array of the JSON and the shared day,
 * vehicle, skin and award-type lists. It writes them, plus the value getLastOpenedReward derives
 * from them, into two caller-owned Ref holders that act as out-parameters the caller reads after
 * invoke returns. Both calls get false as their third argument.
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

class BonusRewardsTask(
    private val bonusRewards: Ref.ObjectRef<List<BonusReward>>,
    private val viewModel: CalendarViewModel,
    private val minLevel: Int,
    private val json: JSONObject,
    private val bonusDaysRewards: List<CalendarRewardsDto>,
    private val vehiclesList: List<VehiclesDTO>,
    private val skinsList: List<SkinsDTO>,
    private val listOfAwardsTypes: List<BpRewardsAwardsDto?>,
    private val lastOpenedBonusReward: Ref.IntRef
) {

    suspend operator fun invoke() {
        // A missing or non-array "bl" key makes optJSONArray return null, so an empty list is
        // passed and buildRewards still runs.
        val daysReceivedBonusReward = json.optJSONArray("bl")?.let { g_2.i(it) } ?: emptyList()

        bonusRewards.element = buildRewards(
            viewModel,
            minLevel,
            false,
            daysReceivedBonusReward,
            bonusDaysRewards,
            vehiclesList,
            skinsList,
            listOfAwardsTypes
        )
        // This must follow the assignment above because it reads bonusRewards.element; in reverse
        // order it would get whatever the holder held before.
        lastOpenedBonusReward.element = getLastOpenedReward(
            viewModel, bonusRewards.element, false
        )
    }

}
