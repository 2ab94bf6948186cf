package com.norvavex.bronline.game.gui.talmetix

import account.tier.PremiumType
import android.graphics.Bitmap
import androidx.compose.ui.text.AnnotatedString
import bonus.BonusReward
import com.norvavex.bronline.game.model.remote.response.jalrivia.JalriViaEventTask
import com.norvavex.bronline.game.model.remote.response.talmetix.TalmeTixProperties
import levels.LevelRewardPair
import rating.HolidayEventsRatingItem
import tasks.TalmeTixTaskItem

/**
 * The season-pass screen's state. The fields from [timerBackground] on are what `TalmeTixContent`
 * hands the screen, typed as the screen's compiled signature takes them; those from [level] on are
 * what the engine's JSON fills (`viewmodel.TalmeTixUpdateJsonCoroutine`: the progress page 1, the
 * rating 3, the offer 4); the screen's level is [level], its timer [statusText]. The pass's tasks
 * take the holiday events' task form, [JalriViaEventTask].
 */
data class TalmeTixState(
    val levelRewards: List<LevelRewardPair> = emptyList(),
    val isBought: Boolean = false,
    val pageIndex: Int = 0,
    val maxLevel: Int = 0,
    val purchasedLevels: Int = 0,
    val status: Byte = 0,
    val isShowingOverlay: Boolean = false,
    val previewTask: TalmeTixTaskItem = TalmeTixTaskItem(),
    val selectedLevel: Int = 0,
    val bitmap: Bitmap? = null,
    val previewBitmap: Bitmap? = null,
    val activatePrice: Int = 0,
    val deactivatePrice: Int = 0,
    val passPrice: Int = 0,
    val playerPhone: String? = null,
    val timerBackground: Int = 0,
    val untilPass: Int = 0,
    val untilPassHours: Int = 0,
    val timerIcon: Bitmap? = null,
    val timerIconBg: Bitmap? = null,
    // The donate shop's pane colour (#FF1C2733) until the season's colour comes.
    val backgroundColor: Int = 0xFF1C2733.toInt(),
    val timerTextColor: String = "",
    val freeTrackPlayerLevelText: Int = 0,
    val freeTrackPlayerLevelTitle: Int = 0,
    val nextPassTitle: Int = 0,
    val collectAllTitle: Int = 0,
    val collectedTitle: Int = 0,
    val collectAllTitleTotal: Int = 0,
    val collectAllBackground: Bitmap? = null,
    val collectAllBackgroundPressed: Bitmap? = null,
    val collectAllTextColor: PremiumType = PremiumType.NONE,
    val isCollectAllEnabled: Boolean = false,
    val freeHolidayTrackItems: List<BonusReward> = emptyList(),
    val premiumTrackHolidayTrackItems: List<BonusReward> = emptyList(),
    val bonusTrackItems: List<BonusReward> = emptyList(),
    val taskDescription: String = "",
    val taskStatus: Byte = 0,
    val taskIcon: Bitmap? = null,
    val minWidth: Int = 0,
    val ratingItems: List<HolidayEventsRatingItem> = emptyList(),
    val premiumTrackIcon: Bitmap? = null,
    val premiumTrackItemListTextBg: Bitmap? = null,
    val premiumTrackLockIcon: Bitmap? = null,
    val premiumTrackItemListBg: Bitmap? = null,
    val premiumTrackWithRubles: AnnotatedString = AnnotatedString(""),
    val premiumTrackRubles: AnnotatedString = AnnotatedString(""),
    val premiumRating: String = "",
    val premiumTrackRemoteIcon: Bitmap? = null,
    val taskTimeRemaining: String = "",
    val taskTimeRemainingColor: String = "",
    val isTotalTaskProgressVisible: Boolean = false,
    val totalTaskProgressText: AnnotatedString = AnnotatedString(""),
    val isTotalTaskProgressCompleted: Boolean = false,
    val level: Int = 0,
    val exchangeCount: Int = 0,
    val tasks: List<JalriViaEventTask> = emptyList(),
    val properties: TalmeTixProperties? = null,
    val layoutState: Int = 0,
    val dailyTaskStatus: List<TalmeTixTaskItem> = emptyList(),
    val weeklyTaskStatus: List<TalmeTixTaskItem> = emptyList(),
    val statusText: String = "",
    val confirmLevel: Int = 0,
    val playerPosition: Int = 0,
    val cost: Int = 0,
    val buyBtn: String = "",
    val oldCost: Int = 0,
    val oldPrice: String = "",
    val bannerDeluxeCarNameProduct: String = "",
    val offerBitmap: Bitmap? = null,
    val bannerOfferBitmap: Bitmap? = null,
    val splitBitmap: Bitmap? = null,
    val deluxeCarBitmap: Bitmap? = null,
    val prizeBitmap: Bitmap? = null,
    val bannerDeluxeAwardsHtml: AnnotatedString = AnnotatedString(""),
    val bannerDeluxeAwardsOldHtml: AnnotatedString = AnnotatedString(""),
    val bannerTitlePrizeHtml: AnnotatedString = AnnotatedString(""),
    val boostInfo: TalmeTixBoostInfo = TalmeTixBoostInfo(),
)

/** The boost offer's hint (`ui/talmetix/TalmeTixLayout`): [value] is its days left; no JSON of the tree sets it. */
data class TalmeTixBoostInfo(val value: Int = 0)
