/*
 * Builds the event screen from the values held in JalriViaContent each time invoke runs. A
 * background bitmap comes first. A column follows, holding the header block, an info box, a
 * progress or title overlay and the content for the tab chosen by currentScreen. Six dialogs come
 * last, each gated by its own visibility flag. Callbacks for the header and for the main and games
 * tabs are wrapped in adapter objects and kept in the composer, and a wrapper is rebuilt only when
 * composer.L(callback) is true or h() yields the empty marker g1.m_2.a_2.a.
 */
package com.norvavex.bronline.game.ui.jalrivia

import android.graphics.Bitmap
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.AnimatedDialogBlock
import com.norvavex.bronline.game.core.extension.AnimatedVisibilityBlock
import com.norvavex.bronline.game.core.extension.ScopedInvokeAction
import com.norvavex.bronline.game.gui.fractions.FractionsActionAdapter
import com.norvavex.bronline.game.gui.fractions.FractionsSelectAdapter
import com.norvavex.bronline.game.gui.fractions.FractionsValueAdapter
import com.norvavex.bronline.game.ui.cases.ui.ForwardingAction
import com.norvavex.bronline.game.ui.chat.ChatModeAction
import com.norvavex.bronline.game.ui.widget.block.uiblock.CommonTasks
import com.norvavex.bronline.game.ui.widget.utils.BitmapWidget
import jalrivia.EventBannerData
import eventheader.EventHeaderBlock
import eventinfo.EventInfoBlock
import progress.ProgressBlock
import ratings.RatingEntry
import rewarddialog.RewardDialogContent
import rewards.RewardItem
import app.ui.tabs.TabType
import typography.TextStyles

/**
 * Holds every input for one rendering: bitmaps, visibility flags, list data, timestamps and
 * callbacks. The fields are read-only, so a different state needs a new instance. prizeItemShape
 * is what the screen shows as the level, both as ProgressBlock's text and as MainTabContent's
 * first argument. dialogTitle is passed to both the refreshbox and award dialogs. topBackgroundRes
 * is reused by the header, progress, main tab, task and refreshbox blocks, and onPageChange feeds
 * two separate wrappers.
 */
class JalriViaContent(
    val backgroundImageRes: Bitmap?,
    val currentScreen: TabType,
    val announcementImageRes: Bitmap?,
    val isRewardsVisible: Boolean,
    val isRefreshboxVisible: Boolean,
    val isAwardVisible: Boolean,
    val isPrizeVisible: Boolean,
    val isShowGame: Boolean,
    val isBannerVisible: Boolean,
    val eventsList: List<*>,
    val raceStartTimestamp: Long,
    val raceEndTimestamp: Long,
    val eventTimerText: d3.b_2,
    val topBackgroundRes: Bitmap?,
    val onClickBack: () -> Unit,
    val onItemClick: Function1<*, Unit>,
    val onClickClose: () -> Unit,
    val onPageChange: (Int) -> Unit,
    val prizeItemShape: Int,
    val targetLevel: Int,
    val seasonIcon: Bitmap?,
    val mainImage: Bitmap?,
    val isMainBlockEnabled: Boolean,
    val firstBlockImage: Bitmap?,
    val secondBlockImage: Bitmap?,
    val eventBannerData: EventBannerData,
    val isEmptyBlockVisible: Boolean,
    val rewards: List<*>,
    val onRewardsTabLeftClick: (RewardItem) -> Unit,
    val onRewardsTabRightClick: (RewardItem, Int) -> Unit,
    val onClickPlusButton: () -> Unit,
    val currentPage: Int,
    val gameItems: List<*>,
    val onGameItemClick: Function1<*, Unit>,
    val onClickBackButton: () -> Unit,
    val taskList: List<*>,
    val taskRewardList: List<*>,
    val tasksType: Byte,
    val taskImage: Bitmap?,
    val taskSecondImage: Bitmap?,
    val eventTitle: String,
    val isTaskButtonVisible: Boolean,
    val isTaskButtonEnabled: Boolean,
    val onTaskClick: Function1<*, Unit>,
    val onTaskButtonClick: Function1<*, Unit>,
    val ratingCount: Int,
    val ratingList: List<RatingEntry>,
    val ratingBitmap: Bitmap?,
    val onRatingRefreshClick: () -> Unit,
    val onRatingItemClick: (RatingEntry) -> Unit,
    val progressValue: Int,
    val progressTime: Long,
    val progressMax: Int,
    val isTimerButtonVisible: Boolean,
    val eventName: String,
    val eventDescription: String,
    val onTimerButtonClick: () -> Unit,
    val timerButtonImage: Bitmap?,
    val onRewardsClose: () -> Unit,
    val rewardsImage: Bitmap?,
    val dialogTitle: String,
    val onRefreshboxConfirm: () -> Unit,
    val onRefreshboxCancel: () -> Unit,
    val refreshboxText: d3.b_2,
    val refreshboxSubText: d3.b_2,
    val onRefreshboxAction: Function1<*, Unit>,
    val refreshboxButtonText: String,
    val onAwardConfirm: () -> Unit,
    val onAwardClose: () -> Unit,
    val prizeReward: RewardItem,
    val onPrizeClose: () -> Unit,
    val gameRewards: List<*>,
    val onGameRewardsClose: () -> Unit,
    val onBannerClose: () -> Unit,
    val bannerText: String,
) : (g1.m_2, Int) -> Unit {

    // Emits, in order, the background, an optional announcement, the column with header and tab
    // content, and the six dialogs. All three branches on tab type read the one local screen
    // value, so they agree on the tab.
    override fun invoke(composer: g1.m_2, changed: Int) {
        // Example: changed = 2 gives D(0, false), changed = 0 gives D(0, true) and changed = 3
        // gives D(1, true); only when D returns true is anything below built.
        if (composer.D(changed and 1, (changed and 3) != 2)) {
            val modifierCompanion = androidx.compose.ui.d_2.a_2.a
            val backgroundModifier = androidx.compose.foundation.layout.g_2.e(modifierCompanion, 1.0f)
            BitmapWidget(backgroundImageRes, backgroundModifier, q2.g_2.a_2.a, null, composer, 3120, 116)
            val screen = currentScreen
            if (screen == TabType.MAIN) {
                // Both branches call M with a key of their own and meet at the shared E below, so
                // M and E stay paired on either path; only MAIN draws announcementImageRes.
                composer.M(-1443912984)
                val announcementModifier = androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0f)
                BitmapWidget(announcementImageRes, announcementModifier, null, null, composer, 48, 124)
            } else {
                composer.M(-1451925678)
            }
            composer.E()

            // Column holding the header and the tab content
            val columnModifier = androidx.compose.foundation.layout.g_2.e(modifierCompanion, 1.0f)
            // Everything the column node needs is read before it is created: the measure policy,
            // the hash of composer.x(), the B() map and the modifier passed through
            // androidx.compose.ui.c_2.c; the header and info boxes repeat this sequence.
            val columnMeasurePolicy = g0.s_2.a(g0.d_2.h, s1.c_2.a_2.m, composer, 6)
            val columnKeyHash = composer.x().hashCode()
            val columnLocalMap = composer.B()
            val columnMaterialized = androidx.compose.ui.c_2.c(columnModifier, composer)
            val nodeFactory = s2.g_2.a_2.b_4
            // If v() returns null, g1.g_2.c() runs and a NullPointerException is thrown, so no
            // node is created and nothing below runs.
            if (composer.v() == null) {
                g1.g_2.c()
                throw NullPointerException()
            }
            composer.t()
            // o() selects between n(nodeFactory) and C(); the boxes further down reuse this same
            // nodeFactory.
            if (composer.o()) {
                composer.n(nodeFactory)
            } else {
                composer.C()
            }
            val setMeasurePolicy = s2.g_2.a_2.f
            // The measure policy and local map go through fp.b_2.f with their setters from
            // s2.g_2.a_2, then the key hash, then the materialized modifier last; both boxes keep
            // this order.
            fp.b_2.f(composer, columnMeasurePolicy, setMeasurePolicy)
            val setLocalMap = s2.g_2.a_2.e_4
            fp.b_2.f(composer, columnLocalMap, setLocalMap)
            val setKeyHash = s2.g_2.a_2.g
            // setKeyHash is applied only when o() is true or the value from h() differs from
            // columnKeyHash, so an equal stored hash skips the call.
            if (composer.o() || composer.h() != columnKeyHash) {
                g0.n1_2.a(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = s2.g_2.a_2.d_4
            fp.b_2.f(composer, columnMaterialized, setModifier)

            // Each header callback goes through the same cache step: when L returns true or h()
            // returns the same object as empty, a new wrapper is built and stored with F;
            // otherwise the object from h() is reused. The four wrappers are ForwardingAction,
            // androidx.room.b_2, androidx.room.j and androidx.room.k_2, each given its own
            // constant.
            val onClickBack = this.onClickBack
            val backChanged = composer.L(onClickBack)
            var backAction = composer.h()
            val empty = g1.m_2.a_2.a
            if (backChanged || backAction === empty) {
                backAction = ForwardingAction(1, onClickBack)
                composer.F(backAction)
            }
            val rememberedBack = backAction as () -> Unit
            val onItemClick = this.onItemClick
            val itemClickChanged = composer.L(onItemClick)
            var itemClickAction = composer.h()
            if (itemClickChanged || itemClickAction === empty) {
                itemClickAction = androidx.room.b_2(onItemClick, 2)
                composer.F(itemClickAction)
            }
            val rememberedItemClick = itemClickAction as Function1<*, Unit>
            val onClickClose = this.onClickClose
            val closeChanged = composer.L(onClickClose)
            var closeAction = composer.h()
            if (closeChanged || closeAction === empty) {
                closeAction = androidx.room.j(onClickClose, 3)
                composer.F(closeAction)
            }
            val rememberedClose = closeAction as () -> Unit
            val onPageChange = this.onPageChange
            val pageChanged = composer.L(onPageChange)
            var pageAction = composer.h()
            if (pageChanged || pageAction === empty) {
                pageAction = androidx.room.k_2(onPageChange, 4)
                composer.F(pageAction)
            }
            val rememberedPage = pageAction as () -> Unit
            // These locals are shared by later blocks: raceStartTimestamp also goes to
            // EventInfoBlock, ProgressBlock, MainTabContent and GamesTabContent, and
            // raceEndTimestamp goes to ProgressBlock and MainTabContent.
            val eventsList = this.eventsList
            val raceStartTimestamp = this.raceStartTimestamp
            val raceEndTimestamp = this.raceEndTimestamp
            val eventTimerText = this.eventTimerText
            val topBackgroundRes = this.topBackgroundRes
            // EventHeaderBlock receives the cached wrappers, not the raw onClickBack, onItemClick,
            // onClickClose and onPageChange fields.
            EventHeaderBlock(
                eventsList,
                raceStartTimestamp,
                raceEndTimestamp,
                eventTimerText,
                topBackgroundRes,
                rememberedBack,
                rememberedItemClick,
                rememberedClose,
                rememberedPage,
                composer,
                0
            )

            // Box under the header
            val headerModifier = androidx.compose.foundation.layout.g_2.g(
                androidx.compose.foundation.layout.g_2.i(
                    androidx.compose.foundation.layout.f_2.g(
                        modifierCompanion,
                        p3.q_2.c(composer, R.dimen._36wdp),
                        0.0f,
                        0.0f,
                        0.0f,
                        14
                    ),
                    p3.q_2.c(composer, R.dimen._95wdp)
                ),
                1.0f
            )
            // topStart is the alignment given to both the header box and the nested info box
            // measure policies, each with false as the second argument.
            val topStart = s1.c_2.a_2.a
            val headerMeasurePolicy = g0.i_2.d(topStart, false)
            // This uses the same node sequence as the column, with its own hash, local map and
            // modifier, and the column's nodeFactory and setters reused.
            val headerKeyHash = composer.x().hashCode()
            val headerLocalMap = composer.B()
            val headerMaterialized = androidx.compose.ui.c_2.c(headerModifier, composer)
            if (composer.v() == null) {
                g1.g_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.n(nodeFactory)
            } else {
                composer.C()
            }
            fp.b_2.f(composer, headerMeasurePolicy, setMeasurePolicy)
            fp.b_2.f(composer, headerLocalMap, setLocalMap)
            if (composer.o() || composer.h() != headerKeyHash) {
                g0.n1_2.a(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            fp.b_2.f(composer, headerMaterialized, setModifier)

            // infoModifier is built from R.dimen._38wdp and then passed through boxScope.a with
            // alignment s1.c_2.a_2.d, inside the header box.
            val infoModifier = androidx.compose.foundation.layout.g_2.i(
                modifierCompanion,
                p3.q_2.c(composer, R.dimen._38wdp)
            )
            val infoAlignment = s1.c_2.a_2.d
            val boxScope = androidx.compose.foundation.layout.c_2.a
            val alignedInfoModifier = boxScope.a(infoModifier, infoAlignment)
            val infoMeasurePolicy = g0.i_2.d(topStart, false)
            val infoKeyHash = composer.x().hashCode()
            val infoLocalMap = composer.B()
            val infoMaterialized = androidx.compose.ui.c_2.c(alignedInfoModifier, composer)
            if (composer.v() == null) {
                g1.g_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.n(nodeFactory)
            } else {
                composer.C()
            }
            fp.b_2.f(composer, infoMeasurePolicy, setMeasurePolicy)
            fp.b_2.f(composer, infoLocalMap, setLocalMap)
            if (composer.o() || composer.h() != infoKeyHash) {
                g0.n1_2.a(infoKeyHash, composer, infoKeyHash, setKeyHash)
            }
            fp.b_2.f(composer, infoMaterialized, setModifier)
            val seasonIcon = this.seasonIcon
            val eventName = this.eventName
            val eventTitle = this.eventTitle
            // eventDescription is read straight from the field. The K after this call is the first
            // of three, one for each node set up with t(): this one follows the info box, the next
            // follows the overlay in the header box and the last follows the tab content in the
            // column.
            EventInfoBlock(raceStartTimestamp, seasonIcon, eventName, eventTitle, eventDescription, composer, 0)
            composer.K()

            // level is the prizeItemShape value; on MAIN it becomes the progress text, so 7 turns
            // into "7", and it is also passed ahead of targetLevel to MainTabContent.
            val level = prizeItemShape
            // This is the overlay inside the header box. MAIN shows ProgressBlock and passes
            // isTimerButtonVisible with a TimerButtonContent to AnimatedVisibilityBlock. GAMES
            // shows the holiday_events_choose_game string. Any other tab only calls M and E under
            // its own key.
            when (screen) {
                TabType.MAIN -> {
                    composer.M(1400404348)
                    val progressModifier = boxScope.a(modifierCompanion, s1.c_2.a_2.e)
                    val progressWidth = p3.q_2.c(composer, R.dimen._214wdp)
                    val progressHeight = p3.q_2.c(composer, R.dimen._38wdp)
                    val progressPadding = p3.q_2.c(composer, R.dimen._2wdp)
                    val levelText = level.toString()
                    // The width, height and padding come from R.dimen._214wdp, _38wdp and _2wdp,
                    // and the three time values are raceStartTimestamp, progressTime and
                    // raceEndTimestamp in that order.
                    ProgressBlock(
                        progressModifier,
                        progressWidth,
                        progressHeight,
                        progressValue,
                        levelText,
                        progressPadding,
                        0.0f,
                        0.0f,
                        raceStartTimestamp,
                        progressTime,
                        raceEndTimestamp,
                        topBackgroundRes,
                        null,
                        null,
                        progressMax,
                        false,
                        composer,
                        0,
                        12480
                    )
                    AnimatedVisibilityBlock(
                        isTimerButtonVisible,
                        o1.e_2.b(-1613626303, TimerButtonContent(onTimerButtonClick, timerButtonImage), composer),
                        composer,
                        48
                    )
                    composer.E()
                }
                TabType.GAMES -> {
                    composer.M(1401874244)
                    // The title is read from resources on each run and styled by
                    // TextStyles.textStyle with R.dimen._14wdp.
                    val title = cp.c_2.e(composer, R.string.holiday_events_choose_game)
                    val titleModifier = androidx.compose.foundation.layout.f_2.g(
                        boxScope.a(modifierCompanion, s1.c_2.a_2.f),
                        0.0f,
                        0.0f,
                        p3.q_2.c(composer, R.dimen._36wdp),
                        0.0f,
                        11
                    )
                    val fontSize = R.dimen._14wdp
                    d1.o1_2.b(
                        title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        TextStyles.textStyle(fontSize, 0L, 0, 0L, 0.0f, composer, 1572864, 62),
                        composer, 0, 0, 65532
                    )
                    composer.E()
                }
                else -> {
                    composer.M(1402345909)
                    composer.E()
                }
            }
            composer.K()

            // Unlike the overlay branch, any value other than MAIN, GAMES, TASKS or RATING ends in
            // NoWhenBranchMatchedException, which is thrown after M and E so that the pair stays
            // matched.
            when (screen) {
                TabType.MAIN -> {
                    composer.M(1212812741)
                    // MAIN's four callbacks use the same cache step as the header; onPageChange
                    // gets a second wrapper here, FractionsValueAdapter, which is built and cached
                    // independently of the header's androidx.room.k_2 wrapper.
                    val onRewardClick = onRewardsTabLeftClick
                    val rewardClickChanged = composer.L(onRewardClick)
                    var rewardClickAction = composer.h()
                    if (rewardClickChanged || rewardClickAction === empty) {
                        rewardClickAction = FractionsActionAdapter(onRewardClick, 1)
                        composer.F(rewardClickAction)
                    }
                    val rememberedRewardClick = rewardClickAction as Function1<*, Unit>
                    val pageSelectChanged = composer.L(onPageChange)
                    var pageSelectAction = composer.h()
                    if (pageSelectChanged || pageSelectAction === empty) {
                        pageSelectAction = FractionsValueAdapter(onPageChange, 1)
                        composer.F(pageSelectAction)
                    }
                    val rememberedPageSelect = pageSelectAction as Function1<*, Unit>
                    val onRightClick = onRewardsTabRightClick
                    val rightClickChanged = composer.L(onRightClick)
                    var rightClickAction = composer.h()
                    if (rightClickChanged || rightClickAction === empty) {
                        rightClickAction = RewardClickAdapter(onRightClick, 0)
                        composer.F(rightClickAction)
                    }
                    val rememberedRightClick = rightClickAction as Function2<*, *, Unit>
                    val onPlus = onClickPlusButton
                    val plusChanged = composer.L(onPlus)
                    var plusAction = composer.h()
                    if (plusChanged || plusAction === empty) {
                        plusAction = ChatModeAction(1, onPlus)
                        composer.F(plusAction)
                    }
                    val rememberedPlus = plusAction as () -> Unit
                    // MainTabContent takes raceEndTimestamp before raceStartTimestamp, the reverse
                    // of the order used for EventHeaderBlock and ProgressBlock.
                    MainTabContent(
                        level,
                        targetLevel,
                        seasonIcon,
                        mainImage,
                        isMainBlockEnabled,
                        topBackgroundRes,
                        firstBlockImage,
                        secondBlockImage,
                        this.eventBannerData,
                        isEmptyBlockVisible,
                        raceEndTimestamp,
                        raceStartTimestamp,
                        rewards,
                        rememberedRewardClick,
                        rememberedPageSelect,
                        rememberedRightClick,
                        rememberedPlus,
                        composer,
                        0
                    )
                    composer.E()
                }
                TabType.GAMES -> {
                    composer.M(1214169332)
                    // GAMES wraps onGameItemClick in FractionsSelectAdapter and onClickBackButton
                    // in ScopedInvokeAction, using the same cache step.
                    val onGameClick = onGameItemClick
                    val gameClickChanged = composer.L(onGameClick)
                    var gameClickAction = composer.h()
                    if (gameClickChanged || gameClickAction === empty) {
                        gameClickAction = FractionsSelectAdapter(onGameClick, 3)
                        composer.F(gameClickAction)
                    }
                    val rememberedGameClick = gameClickAction as Function1<*, Unit>
                    val onBack = onClickBackButton
                    val backButtonChanged = composer.L(onBack)
                    var backButtonAction = composer.h()
                    if (backButtonChanged || backButtonAction === empty) {
                        backButtonAction = ScopedInvokeAction(1, onBack)
                        composer.F(backButtonAction)
                    }
                    val rememberedBackButton = backButtonAction as () -> Unit
                    GamesTabContent(
                        currentPage,
                        gameItems,
                        raceStartTimestamp,
                        rememberedGameClick,
                        rememberedBackButton,
                        composer,
                        0
                    )
                    composer.E()
                }
                TabType.TASKS -> {
                    composer.M(1214604448)
                    // CommonTasks gets onTaskClick and onTaskButtonClick unwrapped, along with
                    // fixed false and null arguments.
                    CommonTasks(
                        taskList,
                        taskRewardList,
                        tasksType,
                        topBackgroundRes,
                        taskImage,
                        taskSecondImage,
                        eventTitle,
                        false,
                        isTaskButtonVisible,
                        isTaskButtonEnabled,
                        null,
                        onTaskClick,
                        onTaskButtonClick,
                        composer,
                        0,
                        6,
                        128
                    )
                    composer.E()
                }
                TabType.RATING -> {
                    composer.M(1215505432)
                    // showRatingList runs its own checks on these raw arguments and is passed 0
                    // for changed.
                    showRatingList(ratingCount, ratingList, ratingBitmap, onRatingRefreshClick, onRatingItemClick, composer, 0)
                    composer.E()
                }
                else -> {
                    composer.M(1563143224)
                    composer.E()
                    throw NoWhenBranchMatchedException()
                }
            }
            // The dialogs below are emitted only after all three K calls.
            composer.K()

            // Each of the six dialogs has its own flag and a content object wrapped by o1.e_2.b
            // under a distinct fixed key; nothing here makes the flags exclusive.
            AnimatedDialogBlock(
                isRewardsVisible,
                o1.e_2.b(-201700904, RewardsInfoContent(onRewardsClose, rewardsImage), composer),
                composer,
                48
            )
            val dialogTitle = this.dialogTitle
            AnimatedDialogBlock(
                isRefreshboxVisible,
                o1.e_2.b(
                    -1393094271,
                    RefreshboxContent(
                        dialogTitle,
                        onRefreshboxConfirm,
                        onRefreshboxCancel,
                        refreshboxText,
                        refreshboxSubText,
                        topBackgroundRes,
                        onRefreshboxAction,
                        refreshboxButtonText
                    ),
                    composer
                ),
                composer,
                48
            )
            AnimatedDialogBlock(
                isAwardVisible,
                o1.e_2.b(-1468419744, AwardContent(dialogTitle, onAwardConfirm, onAwardClose), composer),
                composer,
                48
            )
            // The prize dialog shows prizeReward through RewardDialogContent, and the next one
            // lists gameRewards through GameRewardsContent.
            AnimatedDialogBlock(
                isPrizeVisible,
                o1.e_2.b(-1543745217, RewardDialogContent(1, prizeReward, onPrizeClose), composer),
                composer,
                48
            )
            AnimatedDialogBlock(
                isShowGame,
                o1.e_2.b(-1619070690, GameRewardsContent(0, gameRewards, onGameRewardsClose), composer),
                composer,
                48
            )
            AnimatedDialogBlock(
                isBannerVisible,
                o1.e_2.b(-1694396163, BannerContent(bannerText, onBannerClose), composer),
                composer,
                48
            )
        } else {
            // This branch is taken when the D check at the top is false, and no screen block is
            // called then.
            composer.w()
        }
    }
}
