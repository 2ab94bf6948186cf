package bonus

import android.graphics.Bitmap
import account.tier.VipLevel
import app.image.ImageModel
import calendarmodel.CalendarAvailability
import jalrivia.JalriViaNormState
import rarity.CaseRarity

/**
 * A level's reward as the season pass and the holiday event show it; the cases screen's bonus rewards
 * are the same class: the openings it costs ([price]), its count, how it is drawn and its [status]
 * from the engine's "cb". The calendar's day rewards are the same class too: [type], [nameBonus],
 * [itemDescription], the [level] they need, whether they can be taken now ([isActive], [normState],
 * [availability]) and the clicked tile's [picture].
 */
data class BonusReward(
    val id: Int = 0,
    val nameBonus: String = "",
    val itemDescription: String = "",
    val textStatus: String = "",
    val type: Int = 0,
    val awardId: Int = 0,
    val isAward: Boolean = false,
    val levelStatus: HolidayEventsNormState = HolidayEventsNormState.NORM_NOT_RECEIVED,
    val isNeedToShow: Boolean = false,
    val isReceived: Boolean = false,
    val rarity: CaseRarity = CaseRarity.fromRarity(0),
    val vipLevel: VipLevel = VipLevel.NONE,
    val image: ImageModel = ImageModel(),
    // The holiday event's norms and prizes: the level a norm is for, its picture and price.
    val level: Int = 0,
    val picture: Bitmap? = null,
    val price: Int = 0,
    val countItem: Int = 0,
    val internalId: Int = 0,
    val spawnAsModel: Boolean = false,
    val renderObject: model.RewardRender = model.RewardRender(),
    val renderId: String = "",
    val status: Int = 0,
    val isActive: Boolean = false,
    val normState: JalriViaNormState? = null,
    val availability: CalendarAvailability? = null,
) {
    /** The holiday-event state the prize preview reads; NONE when the reward has none. */
    fun normState(): JalriViaNormState = normState ?: JalriViaNormState.NONE

    /** The prize preview's status: taken, or whether it can be taken. */
    fun status(): CalendarAvailability? = if (isReceived) CalendarAvailability.RECEIVED else availability

    companion object {
        /** The cases bonus [bonus] with the state the engine gives it. */
        fun withState(bonus: BonusReward, state: Int): BonusReward = bonus.copy(status = state)
    }
}
