package bonus

import account.tier.VipLevel
import app.image.ImageModel
import rarity.CaseRarity

/** A level's reward as the season pass shows it. */
data class BonusReward(
    val id: Int,
    val nameBonus: String,
    val itemDescription: String,
    val textStatus: String,
    val type: Int,
    val awardId: Int,
    val isAward: Boolean,
    val levelStatus: HolidayEventsNormState,
    val isNeedToShow: Boolean,
    val isReceived: Boolean,
    val rarity: CaseRarity,
    val vipLevel: VipLevel,
    val image: ImageModel,
)
