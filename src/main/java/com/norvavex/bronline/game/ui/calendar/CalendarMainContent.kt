/*
 * Lays out the calendar dialog's main content inside a ConstraintLayout scope. The pieces are a
 * dark bordered frame with a page-dependent background bitmap, a close button, and the last-reward
 * card on the left. To the card's right is a top column (season title, hint buttons, stats row,
 * main rewards list) and a bottom column (bonus title, bonus stats row, bonus rewards list and, on
 * MAIN only, the Black Pass block). Everything arrives as parameters, and clicks leave only
 * through the callback lambdas. Constraints may reference elements composed later, but composition
 * order sets drawing order, which is why shadows precede their items and dim layers and hints
 * follow the content they overlay.
 */
package com.norvavex.bronline.game.ui.calendar

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.ui.buttons.showBanner
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.other.BlurShadow
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import calendar.CalendarPage
import bonus.BonusReward
import app.theme.ShopTextBuilder

/**
 * Must be called from inside a ConstraintLayout content lambda; each constrainAs below registers
 * one child of that layout, and selectedPage decides which texts and bitmaps are used and which
 * children exist at all.
 */
@Composable
fun ConstraintLayoutScope.CalendarMainContent(
    isNeedToShowComebackButton: Boolean,
    widthMainDialog: Dp,
    heightMainDialog: Dp,
    bgShape: RoundedCornerShape,
    selectedPage: CalendarPage,
    btmBgShape: RoundedCornerShape,
    onCloseInterfaceClick: () -> Unit,
    shadowMarginTop: Dp,
    shadowMarginWithoutTopForBottom: Dp,
    topPaddingLastRewardAndTitle: Dp,
    lastRewardMargins: Dp,
    paddingShadow: Dp,
    widthLeftCard: Dp,
    lastReward: BonusReward,
    comeBackSubtitle: String,
    titleLastRewardStyle: TextStyle,
    descriptionRewardAndBPStyle: TextStyle,
    startPaddingWithoutBlock: Dp,
    shadowMarginWithoutTopForVertical: Dp,
    listRewardsMarginStart: Dp,
    listMainRewardsMarginEnd: Dp,
    topMargin: Dp,
    heightRewardsBlock: Dp,
    standardRewards: List<BonusReward>,
    mainScrollState: LazyListState,
    bonusScrollState: LazyListState,
    onItemClick: (BonusReward, Int, Boolean) -> Unit,
    padding11wdp: Dp,
    bonusRewards: List<BonusReward>?,
    isNeedShowingBpLottieAnimation: Boolean,
    isMainInfoVisible: Boolean,
    sizeOfHintIcons: Dp,
    defaultIconColor: Color,
    paddingHintText: Dp,
    currentDays: Int,
    maxDays: Int,
    textSeasonSecondColor: Color,
    seasonInfoStyle: TextStyle,
    paddingHintIcons: Dp,
    minWidthDayTimer: Dp,
    allValueOfRewards: Int,
    minWidthRewardTimer: Dp,
    isBonusInfoVisible: Boolean,
    alphaForBonusItemsIsMainHint: Float,
    playingDays: Int,
    minRewardLevel: Int,
    actualLevelIcon: Int,
    isNeedToShowNotificationMain: Boolean,
    isNeedToShowNotificationComeBack: Boolean,
    onTopSwitchButtonsClick: (CalendarPage) -> Unit,
    bgOfEventBitmap: MutableState<Bitmap?>,
    bgComeBackEventBitmap: MutableState<Bitmap?>,
    widthOfButtonClose: Dp,
    heightOfButtonClose: Dp,
    sizeOfSeasonIcon: Dp,
    seasonColor: Color,
    titleSeason: String,
    nameSeasonAndHintButton: TextStyle,
    paddingBetweenTopButtons: Dp,
    icSeasonCalendarBitmap: MutableState<Bitmap?>,
    icComeBackSeasonCalendarBitmap: MutableState<Bitmap?>,
    sizeOfHintButtons: Dp,
    onInfoMainListClick: () -> Unit,
    onAllRewardsClick: () -> Unit,
    secondsRewardText: State<String>,
    onInfoBonusListClick: () -> Unit,
    isShowingBpNewSeason: Boolean,
    heightBpButton: Dp,
    textBPButton: TextStyle,
    onTalmeTixCLick: () -> Unit,
    secondsNewDayText: State<String>,
    hintSize: Int,
    paddingHintButton: Dp,
    onCloseHintClick: () -> Unit,
) {
    // createRefs supports destructuring into at most 16 references, so the 35 references are split
    // over three calls; some, like the hint and lottie refs, are only handed on to helper
    // composables.
    val (bgRef, bgImageRef, closeButtonRef, lastRewardRef, lastRewardShadowRef,
        seasonTitleRowRef, mainRewardsRef, mainRewardsShadowRef, bonusTitleRowRef, bonusRewardsRef,
        bonusRewardsShadowRef, bonusListHintRef, talmeTixRef, closeHintButtonRef, lottieRef) = createRefs()

    val (daysIconRef, daysTextRef, daysHintRef, newDayIconRef, newDayTimerRef, newDayHintRef,
        rewardsIconRef, rewardsCountRef, rewardsHintRef, rewardTimerIconRef, rewardTimerRef,
        rewardTimerHintRef) = createRefs()

    // switchButtonsRef is used only by CalendarScreenHelper.
    val (playingDaysIconRef, playingDaysRef, playingDaysHintRef, minLevelIconRef, minLevelRef,
        minLevelHintRef, levelIconRef, switchButtonsRef) = createRefs()

    // Composed first, so whatever CalendarScreenHelper places draws under later siblings where
    // they overlap; it gets bgRef to position against the frame and padding11wdp as its gap.
    ShowIf(isNeedToShowComebackButton) {
        CalendarScreenHelper(
            scope = this@CalendarMainContent,
            switchButtonsRef = switchButtonsRef,
            bgRef = bgRef,
            paddingFromTopButtons = padding11wdp,
            selectedPage = selectedPage,
            isNeedToShowNotificationMain = isNeedToShowNotificationMain,
            isNeedToShowNotificationComeBack = isNeedToShowNotificationComeBack,
            onTopSwitchButtonsClick = onTopSwitchButtonsClick
        )
    }

    // bgRef anchors the card, close button, lists and Black Pass block, so resizing the frame
    // moves all of them; fill and border both follow bgShape.
    Box(
        modifier = Modifier
            .constrainAs(bgRef) {
                centerTo(parent)
                width = Dimension.value(widthMainDialog)
                height = Dimension.value(heightMainDialog)
            }
            .background(colorResource(id = R.color.black), bgShape)
            .border(
                BorderStroke(
                    dimensionResource(id = R.dimen._05sdp),
                    colorResource(id = R.color.darker_gray_blue)
                ),
                bgShape
            )
    )

    // Reading .value here subscribes this composable to the MutableState, so a bitmap set later
    // triggers recomposition; MAIN uses bgOfEventBitmap and any other page bgComeBackEventBitmap.
    showBitmap(
        bitmap = if (selectedPage == CalendarPage.MAIN) {
            bgOfEventBitmap.value
        } else {
            bgComeBackEventBitmap.value
        },
        modifier = Modifier
            .constrainAs(bgImageRef) {
                // Same center and size as the frame; the padding equals the border width and is
                // applied before clip, so the cropped image sits inside the border and is clipped
                // to bgShape's corners.
                centerTo(bgRef)
                width = Dimension.value(widthMainDialog)
                height = Dimension.value(heightMainDialog)
            }
            .padding(dimensionResource(id = R.dimen._05sdp))
            .clip(bgShape),
        contentScale = ContentScale.Crop,
    )

    // Pinned to the frame's top-end corner and clipped with btmBgShape rather than bgShape;
    // TransformOrigin(1f, 0f) is that same top-right corner, so any transform ClickAnimateBlock
    // applies pivots from the pinned corner.
    ClickAnimateBlock(
        modifier = Modifier
            .constrainAs(closeButtonRef) {
                top.linkTo(bgRef.top)
                end.linkTo(bgRef.end)
            }
            .clip(btmBgShape),
        transformOrigin = TransformOrigin(1f, 0f),
        onClick = { onCloseInterfaceClick() }
    ) {
        CalendarCloseButtonIcon(width = widthOfButtonClose, height = heightOfButtonClose)
    }

    // Composed before the card so it draws beneath it. The shadow spans the card's width and is
    // inset vertically: a 200dp card with shadowMarginTop 20dp and shadowMarginWithoutTopForBottom
    // 6dp gives a 174dp shadow. offsetY passes the dp number truncated to Int, not a pixel count,
    // so 10.5dp becomes 10.
    BlurShadow(
        modifier = Modifier.constrainAs(lastRewardShadowRef) {
            top.linkTo(lastRewardRef.top, shadowMarginTop)
            bottom.linkTo(lastRewardRef.bottom, shadowMarginWithoutTopForBottom)
            start.linkTo(lastRewardRef.start)
            end.linkTo(lastRewardRef.end)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        },
        shadowColor = colorResource(id = R.color.total_black),
        blurRadius = dimensionResource(id = R.dimen._3wdp),
        cornerRadius = dimensionResource(id = R.dimen._5wdp),
        alpha = 0.5f,
        offsetY = dimensionResource(id = R.dimen._10wdp).value.toInt(),
        isInner = false
    )

    // Width is fixed by widthLeftCard, and lastRewardRef.end is the left edge for the whole
    // right-hand column.
    CalendarLastRewardItem(
        Modifier
            .constrainAs(lastRewardRef) {
                top.linkTo(bgRef.top, topPaddingLastRewardAndTitle)
                start.linkTo(bgRef.start, lastRewardMargins + paddingShadow)
                bottom.linkTo(bgRef.bottom, lastRewardMargins + paddingShadow)
                // Height is whatever the frame leaves: a 300dp frame, 40dp top inset and 8dp + 4dp
                // bottom inset give a 248dp card.
                height = Dimension.fillToConstraints
            }
            .width(widthLeftCard),
        if (selectedPage == CalendarPage.MAIN) {
            // MAIN pairs calendar_last_reward with the reward's itemDescription; any other page
            // pairs the come-back title with comeBackSubtitle, while lastReward itself is passed
            // on every page.
            stringResource(id = R.string.calendar_last_reward)
        } else {
            stringResource(id = R.string.calendar_come_back_last_reward)
        },
        if (selectedPage == CalendarPage.MAIN) lastReward.itemDescription else comeBackSubtitle,
        lastReward,
        titleLastRewardStyle,
        descriptionRewardAndBPStyle
    )

    Row(
        modifier = Modifier.constrainAs(seasonTitleRowRef) {
            top.linkTo(bgRef.top, topPaddingLastRewardAndTitle)
            // Unlike the bonus title row and stats rows, this start offset adds paddingShadow
            // after the card's end.
            start.linkTo(lastRewardRef.end, startPaddingWithoutBlock + paddingShadow)
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Same page-based icon choice as the bonus title row below.
        showBitmap(
            bitmap = if (selectedPage == CalendarPage.MAIN) {
                icSeasonCalendarBitmap.value
            } else {
                icComeBackSeasonCalendarBitmap.value
            },
            modifier = Modifier.size(sizeOfSeasonIcon)
        )
        // The title is built from the page, seasonColor and titleSeason, then uppercased after
        // building.
        Text(
            modifier = Modifier.padding(start = paddingHintText),
            text = ShopTextBuilder.buildSeasonTitle(selectedPage, seasonColor, titleSeason).toUpperCase(),
            style = nameSeasonAndHintButton
        )
        // fillMaxWidth gives this row the width left in the outer Row after icon and title;
        // spacedBy with CenterHorizontally centers the buttons in that space with
        // paddingBetweenTopButtons between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(paddingBetweenTopButtons, Alignment.CenterHorizontally)
        ) {
            ClickAnimateBlock(
                modifier = Modifier.size(sizeOfHintButtons),
                onClick = { onInfoMainListClick() }
            ) {
                CalendarInfoButtonIcon()
            }
            // Only MAIN gets the all-rewards button, so on other pages the info button is centered
            // alone.
            if (selectedPage == CalendarPage.MAIN) {
                ClickAnimateBlock(
                    modifier = Modifier.size(sizeOfHintButtons),
                    onClick = { onAllRewardsClick() }
                ) {
                    CalendarAllRewardsButtonIcon()
                }
            }
        }
    }

    // Unlike the card's shadow, this one is also inset horizontally by
    // shadowMarginWithoutTopForVertical on each side: a 400dp list with 6dp insets gets a 388dp
    // shadow.
    BlurShadow(
        modifier = Modifier.constrainAs(mainRewardsShadowRef) {
            top.linkTo(mainRewardsRef.top, shadowMarginTop)
            bottom.linkTo(mainRewardsRef.bottom, shadowMarginWithoutTopForBottom)
            start.linkTo(mainRewardsRef.start, shadowMarginWithoutTopForVertical)
            end.linkTo(mainRewardsRef.end, shadowMarginWithoutTopForVertical)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        },
        shadowColor = colorResource(id = R.color.total_black),
        blurRadius = dimensionResource(id = R.dimen._3wdp),
        cornerRadius = dimensionResource(id = R.dimen._5wdp),
        alpha = 0.5f,
        offsetY = dimensionResource(id = R.dimen._10wdp).value.toInt(),
        isInner = false
    )

    // Stretches from the card's end to the frame's end minus listMainRewardsMarginEnd at fixed
    // heightRewardsBlock. The third argument is true here and false for the bonus list; both lists
    // get both scroll states and the same onItemClick. Reading secondsRewardText.value in this
    // function body makes each change of that State recompose all of CalendarMainContent.
    CalendarRewardsList(
        Modifier.constrainAs(mainRewardsRef) {
            start.linkTo(lastRewardRef.end, listRewardsMarginStart)
            end.linkTo(bgRef.end, listMainRewardsMarginEnd)
            // The top column is chained downward: title row, then stats row starting at
            // daysIconRef, then this list; linking to an element composed later works because
            // constraints are independent of composition order.
            top.linkTo(daysIconRef.bottom, topMargin)
            width = Dimension.fillToConstraints
            height = Dimension.value(heightRewardsBlock)
        },
        secondsRewardText.value,
        standardRewards,
        true,
        mainScrollState,
        bonusScrollState,
        onItemClick
    )

    // The bottom column is chained upward: the list sits on the frame's bottom, the bonus stats
    // row sits on the list, and this row sits topMargin above playingDaysIconRef.
    Row(
        modifier = Modifier.constrainAs(bonusTitleRowRef) {
            start.linkTo(lastRewardRef.end, startPaddingWithoutBlock)
            bottom.linkTo(playingDaysIconRef.top, topMargin)
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        showBitmap(
            bitmap = if (selectedPage == CalendarPage.MAIN) {
                icSeasonCalendarBitmap.value
            } else {
                icComeBackSeasonCalendarBitmap.value
            },
            modifier = Modifier.size(sizeOfSeasonIcon)
        )
        // A fixed string uppercased with String.uppercase(), unlike the built season title.
        Text(
            modifier = Modifier.padding(start = paddingHintText),
            text = stringResource(id = R.string.calendar_action_bonus_title)
                .uppercase(),
            style = nameSeasonAndHintButton
        )
        // A single hint button, offset by a fixed 13wdp start padding instead of spacedBy.
        ClickAnimateBlock(
            modifier = Modifier
                .padding(start = dimensionResource(id = R.dimen._13wdp))
                .size(sizeOfHintButtons),
            onClick = { onInfoBonusListClick() }
        ) {
            CalendarInfoButtonIcon()
        }
    }

    // Same inset geometry as the main list's shadow, following bonusRewardsRef instead.
    BlurShadow(
        modifier = Modifier.constrainAs(bonusRewardsShadowRef) {
            top.linkTo(bonusRewardsRef.top, shadowMarginTop)
            bottom.linkTo(bonusRewardsRef.bottom, shadowMarginWithoutTopForBottom)
            start.linkTo(bonusRewardsRef.start, shadowMarginWithoutTopForVertical)
            end.linkTo(bonusRewardsRef.end, shadowMarginWithoutTopForVertical)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        },
        shadowColor = colorResource(id = R.color.total_black),
        blurRadius = dimensionResource(id = R.dimen._3wdp),
        cornerRadius = dimensionResource(id = R.dimen._5wdp),
        alpha = 0.5f,
        offsetY = dimensionResource(id = R.dimen._10wdp).value.toInt(),
        isInner = false
    )

    // Same start and fixed height as the main list, but hung from the frame's bottom by
    // padding11wdp; bonusRewards is passed through as given, null included.
    CalendarRewardsList(
        Modifier.constrainAs(bonusRewardsRef) {
            start.linkTo(lastRewardRef.end, listRewardsMarginStart)
            // On the main page the list's end is anchored to the start of the Black Pass block.
            // On other pages it lines up with the main list's end.
            if (selectedPage == CalendarPage.MAIN) {
                end.linkTo(talmeTixRef.start, padding11wdp)
            } else {
                end.linkTo(bgRef.end, listMainRewardsMarginEnd)
            }
            bottom.linkTo(bgRef.bottom, padding11wdp)
            width = Dimension.fillToConstraints
            height = Dimension.value(heightRewardsBlock)
        },
        secondsRewardText.value,
        bonusRewards,
        false,
        mainScrollState,
        bonusScrollState,
        onItemClick
    )

    // The Black Pass block is only part of the main page
    if (selectedPage == CalendarPage.MAIN) {
        // The animation is positioned relative to talmeTixRef, so it is composed inside the same
        // main-page check as that block.
        ShowIf(isNeedShowingBpLottieAnimation) {
            TalmeTixLottieAnimation(
                scope = this@CalendarMainContent,
                lottieRef = lottieRef,
                talmeTixRef = talmeTixRef
            )
        }
        // Pinned to the frame's bottom-end corner with no size constraint, so its width comes from
        // its content plus the 10wdp side paddings, and that width decides where the bonus list
        // ends on MAIN.
        Column(
            modifier = Modifier
                .constrainAs(talmeTixRef) {
                    end.linkTo(bgRef.end)
                    bottom.linkTo(bgRef.bottom)
                }
                .padding(
                    start = dimensionResource(id = R.dimen._10wdp),
                    end = dimensionResource(id = R.dimen._10wdp),
                    bottom = dimensionResource(id = R.dimen._15wdp)
                ),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Without the new-season line the column holds only the button and shrinks to it.
            if (isShowingBpNewSeason) {
                Text(
                    modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen._13wdp)),
                    text = stringResource(id = R.string.calendar_bp_new_season),
                    style = descriptionRewardAndBPStyle
                )
            }
            // Fixed 140wdp wide and heightBpButton tall; its click leaves through onTalmeTixCLick.
            showBanner(
                modifier = Modifier
                    .height(heightBpButton)
                    .width(dimensionResource(id = R.dimen._140wdp)),
                text = stringResource(id = R.string.common_black_pass),
                style = textBPButton,
                onFinishClick = { onTalmeTixCLick() }
            )
        }
    }

    // Composed after the frame, card, lists and Black Pass block, so the dim layer draws above
    // them where it overlaps, while the top stats row and main hints composed afterward draw above
    // it.
    ShowIf(isMainInfoVisible) {
        DimmedBackground()
    }
    // First link of the top stats row: topMargin below the title row, at the right column's start.
    // Each following icon or text centers vertically on its predecessor by linking both top and
    // bottom.
    Icon(
        modifier = Modifier.constrainAs(daysIconRef) {
            top.linkTo(seasonTitleRowRef.bottom, topMargin)
            start.linkTo(lastRewardRef.end, startPaddingWithoutBlock)
        }.size(sizeOfHintIcons),
        painter = painterResource(id = R.drawable.ic_calendar),
        contentDescription = null,
        tint = defaultIconColor
    )
    // Progress text built from currentDays and maxDays, with textSeasonSecondColor handed to the
    // builder.
    Text(
        modifier = Modifier.constrainAs(daysTextRef) {
            start.linkTo(daysIconRef.end, paddingHintText)
            bottom.linkTo(daysIconRef.bottom)
            top.linkTo(daysIconRef.top)
        },
        text = ShopTextBuilder.buildProgressText(
            currentProgress = currentDays,
            maxProgress = maxDays,
            color = textSeasonSecondColor
        ),
        style = seasonInfoStyle
    )
    Icon(
        modifier = Modifier.constrainAs(newDayIconRef) {
            start.linkTo(daysTextRef.end, paddingHintIcons)
            bottom.linkTo(daysTextRef.bottom)
            top.linkTo(daysTextRef.top)
        }.size(sizeOfHintIcons),
        painter = painterResource(id = R.drawable.ic_24_hours),
        contentDescription = null,
        tint = defaultIconColor
    )
    // The minimum width keeps the timer from narrowing as its text changes, so the reward icon and
    // count chained to its end stay put while the text fits. Reading secondsNewDayText.value here
    // also recomposes the whole content on each change.
    Text(
        modifier = Modifier.constrainAs(newDayTimerRef) {
            start.linkTo(newDayIconRef.end, paddingHintText)
            bottom.linkTo(newDayIconRef.bottom)
            top.linkTo(newDayIconRef.top)
        }.widthIn(min = minWidthDayTimer),
        text = secondsNewDayText.value,
        style = seasonInfoStyle
    )
    Icon(
        modifier = Modifier.constrainAs(rewardsIconRef) {
            start.linkTo(newDayTimerRef.end, paddingHintIcons)
            bottom.linkTo(newDayTimerRef.bottom)
            top.linkTo(newDayTimerRef.top)
        }.size(sizeOfHintIcons),
        painter = painterResource(id = R.drawable.ic_reward),
        contentDescription = null,
        tint = defaultIconColor
    )
    // common_number_value formats the Int total; the same string is reused for playingDays.
    Text(
        modifier = Modifier.constrainAs(rewardsCountRef) {
            start.linkTo(rewardsIconRef.end, paddingHintText)
            bottom.linkTo(rewardsIconRef.bottom)
            top.linkTo(rewardsIconRef.top)
        },
        text = stringResource(
            id = R.string.common_number_value,
            allValueOfRewards
        ),
        style = seasonInfoStyle
    )

    // The reward timer exists only on MAIN; on other pages rewardTimerRef gets no constraints, yet
    // it is still handed to CalendarMainHints along with selectedPage.
    if (selectedPage == CalendarPage.MAIN) {
        Icon(
            modifier = Modifier.constrainAs(rewardTimerIconRef) {
                start.linkTo(rewardsCountRef.end, paddingHintIcons)
                bottom.linkTo(rewardsCountRef.bottom)
                top.linkTo(rewardsCountRef.top)
            }.size(sizeOfHintIcons),
            painter = painterResource(id = R.drawable.ic_timer_red),
            contentDescription = null,
            tint = defaultIconColor
        )
        Text(
            modifier = Modifier.constrainAs(rewardTimerRef) {
                start.linkTo(rewardTimerIconRef.end, paddingHintText)
                bottom.linkTo(rewardTimerIconRef.bottom)
                top.linkTo(rewardTimerIconRef.top)
            }.widthIn(min = minWidthRewardTimer),
            text = secondsRewardText.value,
            style = seasonInfoStyle
        )
    }

    // Composed after the whole top stats row, so these hints draw above the row and the dim layer;
    // each hint ref is passed together with the element it sits next to.
    ShowIf(isMainInfoVisible) {
        CalendarMainHints(
            selectedPage = selectedPage,
            scope = this@CalendarMainContent,
            rewardTimerHintRef = rewardTimerHintRef,
            rewardTimerRef = rewardTimerRef,
            paddingHintText = paddingHintText,
            daysHintRef = daysHintRef,
            daysIconRef = daysIconRef,
            newDayHintRef = newDayHintRef,
            newDayTimerRef = newDayTimerRef,
            rewardsHintRef = rewardsHintRef,
            rewardsCountRef = rewardsCountRef,
            hintSize = hintSize
        )
    }

    // Composed before the bonus stats row, so that row stays above this dim layer while everything
    // composed earlier, including the top stats row and the main hints, lies beneath it.
    ShowIf(isBonusInfoVisible) {
        DimmedBackground()
    }
    // Starts the bonus stats row topMargin above the bonus list; every element of the row carries
    // alphaForBonusItemsIsMainHint, so the row fades as one.
    Icon(
        modifier = Modifier.constrainAs(playingDaysIconRef) {
            start.linkTo(lastRewardRef.end, startPaddingWithoutBlock)
            bottom.linkTo(bonusRewardsRef.top, topMargin)
        }.size(sizeOfHintIcons)
            .alpha(alphaForBonusItemsIsMainHint),
        painter = painterResource(id = R.drawable.ic_calendar_time),
        contentDescription = null,
        tint = defaultIconColor
    )
    Text(
        modifier = Modifier.constrainAs(playingDaysRef) {
            start.linkTo(playingDaysIconRef.end, paddingHintText)
            bottom.linkTo(playingDaysIconRef.bottom)
            top.linkTo(playingDaysIconRef.top)
        }.alpha(alphaForBonusItemsIsMainHint),
        text = stringResource(id = R.string.common_number_value, playingDays),
        style = seasonInfoStyle
    )
    Icon(
        modifier = Modifier.constrainAs(minLevelIconRef) {
            start.linkTo(playingDaysRef.end, paddingHintIcons)
            bottom.linkTo(playingDaysRef.bottom)
            top.linkTo(playingDaysRef.top)
        }.size(sizeOfHintIcons)
            .alpha(alphaForBonusItemsIsMainHint),
        painter = painterResource(id = R.drawable.ic_star),
        contentDescription = null,
        tint = defaultIconColor
    )
    // common_value_with_level formats minRewardLevel.
    Text(
        modifier = Modifier.constrainAs(minLevelRef) {
            start.linkTo(minLevelIconRef.end, paddingHintText)
            bottom.linkTo(minLevelIconRef.bottom)
            top.linkTo(minLevelIconRef.top)
        }.alpha(alphaForBonusItemsIsMainHint),
        text = stringResource(id = R.string.common_value_with_level, minRewardLevel),
        style = seasonInfoStyle
    )
    // actualLevelIcon is used directly as a drawable resource id, so it must name a drawable that
    // painterResource can load.
    Image(
        modifier = Modifier.constrainAs(levelIconRef) {
            start.linkTo(minLevelRef.end, paddingHintText)
            bottom.linkTo(minLevelRef.bottom)
            top.linkTo(minLevelRef.top)
        }.size(sizeOfHintIcons)
            .alpha(alphaForBonusItemsIsMainHint),
        painter = painterResource(id = actualLevelIcon),
        contentDescription = null
    )

    // Besides the two row hints, this places bonusListHintRef against bonusRewardsRef.
    ShowIf(isBonusInfoVisible) {
        CalendarBonusHints(
            scope = this@CalendarMainContent,
            playingDaysHintRef = playingDaysHintRef,
            playingDaysIconRef = playingDaysIconRef,
            paddingHintText = paddingHintText,
            minLevelHintRef = minLevelHintRef,
            minLevelRef = minLevelRef,
            bonusListHintRef = bonusListHintRef,
            bonusRewardsRef = bonusRewardsRef,
            hintSize = hintSize
        )
    }

    // Last in composition, so the close-hint button draws above both dim layers and all hints; it
    // shows while either hint set is visible and reports through onCloseHintClick.
    ShowIf(isMainInfoVisible || isBonusInfoVisible) {
        CalendarCloseHintButton(
            scope = this@CalendarMainContent,
            closeHintButtonRef = closeHintButtonRef,
            paddingHintButton = paddingHintButton,
            textStyle = nameSeasonAndHintButton,
            onCloseHintClick = onCloseHintClick
        )
    }
}
