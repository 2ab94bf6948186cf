package com.norvavex.bronline.game.gui.calendar

import calendarmodel.CalendarAvailability
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsAwardsDto
import com.norvavex.bronline.game.model.remote.response.calendar.CalendarRewardsDto
import com.norvavex.bronline.game.model.remote.response.skins.SkinsDTO
import com.norvavex.bronline.game.model.remote.response.vehicles.VehiclesDTO
import bonus.BonusReward
import jalrivia.JalriViaNormState
import utils.toSafeInt

/** A day's status from the engine (inferred: the tree shows no reader): it can be taken now. */
const val DAY_STATUS_AVAILABLE = 1

/** A day's status: it was taken. */
const val DAY_STATUS_RECEIVED = 2

/** A day's status: it could be taken, but the player's level is below [BonusReward.level]. */
const val DAY_STATUS_LOW_LEVEL = 3

/**
 * The rewards of one list: each day's reward of calendar.json with its picture
 * ([CalendarRewardImageLoader]) and its status from the engine's list of day statuses ([statuses],
 * by day). Main rewards need no level; bonus rewards need [minLevel].
 */
suspend fun buildRewards(
    viewModel: CalendarViewModel,
    minLevel: Int,
    isMain: Boolean,
    statuses: List<Int>,
    dayRewards: List<CalendarRewardsDto>,
    vehiclesList: List<VehiclesDTO>,
    skinsList: List<SkinsDTO>,
    listOfAwardsTypes: List<BpRewardsAwardsDto?>,
): List<BonusReward> = dayRewards.mapIndexed { day, reward ->
    val status = statuses.getOrNull(day)
    val image = CalendarRewardImageLoader(viewModel, reward, vehiclesList, skinsList, listOfAwardsTypes.filterNotNull())()
    BonusReward(
        id = reward.id.toSafeInt(),
        type = reward.typeId.toSafeInt(),
        awardId = reward.awardId.toSafeInt(),
        nameBonus = reward.name ?: image.name,
        itemDescription = reward.description ?: "",
        image = image,
        level = if (isMain) 0 else minLevel,
        isActive = status == DAY_STATUS_AVAILABLE,
        isReceived = status == DAY_STATUS_RECEIVED,
        normState = when (status) {
            DAY_STATUS_AVAILABLE -> if (isMain) JalriViaNormState.NORM_AVAILABLE else JalriViaNormState.EPIC_AVAILABLE_NORW_LEVEL
            DAY_STATUS_LOW_LEVEL -> JalriViaNormState.EPIC_AVAILABLE_LOW_LEVEL
            else -> null
        },
        availability = when (status) {
            DAY_STATUS_AVAILABLE -> CalendarAvailability.AVAILABLE_NORM_LEVEL
            DAY_STATUS_LOW_LEVEL -> CalendarAvailability.AVAILABLE_LOW_LEVEL
            else -> null
        },
    )
}

/** The position a list opens at: its first reward that can be taken, else the one after the last taken. */
fun getLastOpenedReward(viewModel: CalendarViewModel, rewards: List<BonusReward>, isMain: Boolean): Int {
    val active = rewards.indexOfFirst { it.isActive }
    if (active >= 0) return active
    return (rewards.indexOfLast { it.isReceived } + 1).coerceAtMost((rewards.size - 1).coerceAtLeast(0))
}
