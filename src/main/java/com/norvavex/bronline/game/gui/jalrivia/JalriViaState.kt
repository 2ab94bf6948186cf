package com.norvavex.bronline.game.gui.jalrivia

import android.graphics.Bitmap
import androidx.compose.ui.text.AnnotatedString
import app.res.StringRes
import app.ui.tabs.TabType
import bonus.BonusReward
import category.CraftCategory
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.model.remote.response.jalrivia.JalriViaEventLevel
import com.norvavex.bronline.game.model.remote.response.jalrivia.JalriViaEventTask
import com.norvavex.bronline.game.model.remote.response.jalrivia.JalriViaLimitUpgrades
import com.norvavex.bronline.game.model.remote.response.jalrivia.JalriViaRatingReward
import com.norvavex.bronline.game.model.remote.response.jalrivia.JalriViaSettings
import holidayitems.UpgradeInfo
import jalrivia.JalriViaGameItemModel
import rating.HolidayEventsRatingItem
import tasks.TalmeTixTaskItem

/** The holiday events screen's state. */
data class JalriViaState(
    val isNeedClose: Boolean? = null,
    val currentTab: TabType = TabType.MAIN,
    val buttons: List<CraftCategory> = emptyList(),
    val categories: List<CraftCategory> = emptyList(),
    val eventSettings: List<JalriViaSettings> = emptyList(),
    val eventLevels: List<JalriViaEventLevel> = emptyList(),
    val limitUpgrades: List<JalriViaLimitUpgrades> = emptyList(),
    val eventTasks: List<JalriViaEventTask> = emptyList(),
    val ratingRewards: List<JalriViaRatingReward> = emptyList(),
    val currentEventType: Byte = 0,
    val currentLevel: Int = 0,
    val coinsToUpgrade: Int = 0,
    val commonTotalRequiredCoins: Int = 0,
    val norms: List<BonusReward> = emptyList(),
    val futureImage: Bitmap? = null,
    val treeImage: Bitmap? = null,
    val backgroundImage: Bitmap? = null,
    val offerImage: Bitmap? = null,
    val bpOfferImage: Bitmap? = null,
    val lastChanceImage: Bitmap? = null,
    val seasonIcon: Bitmap? = null,
    val gainBitmapImage: Bitmap? = null,
    val specialCategoryImage: Bitmap? = null,
    val dailyCategoryImage: Bitmap? = null,
    val myRatingBgImage: Bitmap? = null,
    val updateBannerId: Int = 0,
    val updateBanner: UpgradeInfo = UpgradeInfo(),
    val upgradeInfo: UpgradeInfo = UpgradeInfo(),
    val bonusLimit: Int = 0,
    val bonusMult: Int = 0,
    val hasBonus: Boolean = false,
    val ratingPlaces: List<HolidayEventsRatingItem> = emptyList(),
    val myRatingPlace: Int = 0,
    val tasksActive: List<TalmeTixTaskItem> = emptyList(),
    val tasksNotActive: List<TalmeTixTaskItem> = emptyList(),
    val hasToGetActiveTask: Boolean = false,
    val hasToGetNotActiveTask: Boolean = false,
    val games: List<JalriViaGameItemModel> = emptyList(),
    val buttonText: Int = StringRes.common_play,
    val textInQueue: String = "",
    val isShowTextInQueue: Boolean = false,
    val rewards: List<BonusReward> = emptyList(),
    val gift: BonusReward = BonusReward(),
    val isGiftCardImageVisible: Boolean = false,
    val spentValue: Int = 0,
    val receivedValue: Int = 0,
    val isLast: Boolean = false,
    val resultText: String = "",
    val headerText: AnnotatedString = AnnotatedString(""),
    val returnText: AnnotatedString = AnnotatedString(""),
    val showResultDialog: Boolean = false,
    val showChooseDialog: Boolean = false,
    val isInfoDialogShowing: Boolean = false,
    val isLoaderShowing: Boolean = false,
) : ComponentMarker
